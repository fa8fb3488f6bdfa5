/*
 * Lists the message display types, each paired with an integer code from -2 (Undefined) to 6
 * (NotificationOnly).
 */
package com.melvarel.sdk;

/**
 * Enum holding available message types
 *
 */
enum SMMessageType {
	Undefined(-2),
	Hidden(-1),
	Alert(0),
	Html(1),
	Url(2),
	Image(3),
	Map(4),
	Passbook(5),
	NotificationOnly(6);
	
	private final int id;
	
	SMMessageType(int id) {
		this.id = id;
	}
	
	public int getValue() {
		return id;
	}

	/**
	 * The reverse of getValue; any code outside -2..6 returns null rather than throwing, e.g. 7
	 * gives null.
	 */
	public static SMMessageType fromInteger(int n) {
		switch (n) {
		case -2:
			return Undefined;
		case -1:
			return Hidden;
		case 0:
			return Alert;
		case 1:
			return Html;
		case 2:
			return Url;
		case 3:
			return Image;
		case 4:
			return Map;
		case 5:
			return Passbook;
		case 6:
			return NotificationOnly;
		default:
			return null;
		}
	}
}
