/*
 * Builds and posts SDK events and media to the web service, and fetches messages, content and a
 * security key from it. Every request goes through genericCall. It refuses to send while the
 * device is offline or before the first SetInfo has gone out, unless the call is that SetInfo.
 * Otherwise it hands the request to an async or a sync caller. sendEvent turns an event into a
 * JSON map and keeps non-unique events in the shared events cache until the server accepts them,
 * marking them Failed otherwise; retry later resends the Failed ones. Media events go in two
 * steps: the bytes are uploaded first, then the event carrying the server's reply.
 */
package com.melvarel.sdk;

import android.content.Context;
import android.net.ConnectivityManager;
import android.os.Build;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.GsonBuilder;

import java.util.LinkedHashMap;
import java.util.Locale;
import java.util.TimeZone;
import java.util.concurrent.CopyOnWriteArrayList;

import org.json.JSONArray;

/**
 * Send requests to the web-services
 */
class WebServiceManager {

	private ConnectivityManager connectivityManager;

	/**
	 * Fetched from the context on first call and reused afterwards; the storage and device
	 * managers below follow the same create-once pattern.
	 */
	ConnectivityManager getConnectivityManager() {
		if (connectivityManager == null) {
			connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
		}
		return connectivityManager;
	}

	/**
	 * Each call builds a new caller bound to this endpoint and callback, so callers are never
	 * shared between requests.
	 */
	WebServiceCaller getWebServiceCaller(String endPoint, SMCallback callback) {
		return new WebServiceCaller(endPoint, callback);
	}

	WebServiceSyncCaller getWebServiceSyncCaller(String endPoint, SMCallback callback) {
		return new WebServiceSyncCaller(endPoint, callback);
	}

	private StorageManager storageManager;
	StorageManager getStorageManager() {
		if (storageManager == null) {
			storageManager = new StorageManager(context);
		}
		return storageManager;
	}

	private DeviceManager deviceManager;
	DeviceManager getDeviceManager() {
		if (deviceManager == null) {
			deviceManager = new DeviceManager(context);
		}
		return deviceManager;
	}

	TimeZone getTimeZone() {
		return TimeZone.getDefault();
	}

	SMManager getSMManager() {
		return SMManager.getInstance();
	}

	long getCurrentTimeInMillis() {
		return System.currentTimeMillis();
	}

	/**
	 * Used for system services, strings and storage, and its application context is what each
	 * caller receives.
	 */
	private final Context context;

	WebServiceManager(Context context) {
		this.context = context;
	}

	/**
	 * Makes a request to the web service
	 * @param urlSuffix the suffix of the url of the WS
	 * @param httpMethod the HTTP method to use
	 * @param data the body of the request. Has to be a String or a byte[] for medias
	 * @param tag the name of the tag of the call, basically it's the name of the event, for debug purpose
	 * @param callback the callback which will be called at the end of the request
	 */
	boolean genericCall(String urlSuffix, String httpMethod, Object data, String tag, SMCallback callback) {
		// An empty urlSuffix adds nothing to the final URL.
		return genericCall(urlSuffix, httpMethod, data, tag, callback, "");
	}

	boolean genericCall(String urlSuffix, String httpMethod, Object data, String tag, SMCallback callback, boolean forceSetInfo, boolean sync) {
		return genericCall(urlSuffix, httpMethod, data, tag, callback, "", forceSetInfo, sync);
	}


	boolean genericCall(String urlIntermediateSuffix, String httpMethod, Object data, String tag, SMCallback callback, String urlSuffix) {
		return genericCall(urlIntermediateSuffix, httpMethod, data, tag, callback, urlSuffix, false, false);
	}

	/**
	 * Returns true once the request is handed to a caller, not when the server answers; the answer
	 * arrives through callback. The URL is base + urlIntermediateSuffix + device segment +
	 * urlSuffix, so getMessageById("42") requests base + "/IAM/" + SMUniqueID + "/id/42".
	 */
	boolean genericCall(String urlIntermediateSuffix, String httpMethod, Object data, String tag, SMCallback callback, String urlSuffix, boolean forceSetInfo, boolean sync) {

		SMManager manager = getSMManager();
		if (getDeviceManager().isConnected()) {
			// Parsed as firstSetInfoSent || (tag is "SetInfo" && forceSetInfo), so before
			// firstSetInfoSent is set only a SetInfo sent with forceSetInfo gets through; tag must
			// not be null.
			if (SMManager.firstSetInfoSent || tag.equals("SetInfo") && forceSetInfo) {
				SMLog.d("SM_SDK", "Execute call: " + tag);
				// With sync the request runs on the current thread and the callback fires before
				// genericCall returns.
				if (sync) {
					WebServiceSyncCaller webServiceCaller = getWebServiceSyncCaller(urlIntermediateSuffix, callback);
					// Registration, regions and triggers get no "/" + SMUniqueID segment; every
					// other endpoint is scoped to the device's stored ID.
					if (!urlIntermediateSuffix.equals("/Devices/Register") && !urlIntermediateSuffix.equals("/regions") && !urlIntermediateSuffix.equals("/triggers")) {
						CallReturn result = webServiceCaller.executeCall(httpMethod, data, tag, urlSuffix, "/" + getStorageManager().read("SMUniqueID"), context.getApplicationContext());
						webServiceCaller.afterExecute(result);
					} else {
						CallReturn result = webServiceCaller.executeCall(httpMethod, data, tag, urlSuffix, "", context.getApplicationContext());
						webServiceCaller.afterExecute(result);
					}
				} else {
					WebServiceCaller webServiceCaller = getWebServiceCaller(urlIntermediateSuffix, callback);
					if (!urlIntermediateSuffix.equals("/Devices/Register") && !urlIntermediateSuffix.equals("/regions") && !urlIntermediateSuffix.equals("/triggers")) {
						webServiceCaller.execute(httpMethod, data, tag, urlSuffix, "/" + getStorageManager().read("SMUniqueID"), context.getApplicationContext());
					} else {
						webServiceCaller.execute(httpMethod, data, tag, urlSuffix, "", context.getApplicationContext());
					}
				}
				return true;
			} else {
				SMLog.d("SM_SDK", "1st SetInfo not done yet. Call not executed: " + tag);
			}
		} else {
			// The call is dropped, not queued, so callers that need a resend must keep the data
			// themselves, as sendEvent does through the cache.
			manager.noConnectivity = true;
		}
		return false;
	}

	/**
	 * Try to send stored data
	 */
	void retry() {
		// Nothing is resent while offline or before the first SetInfo, since genericCall would
		// refuse it anyway.
		if (getDeviceManager().isConnected() && SMManager.firstSetInfoSent) {
			CacheManager cacheManager = getSMManager().getCacheManager();
			CopyOnWriteArrayList<SMEvent> eventsCache = cacheManager.getEventsCache();
			SMLog.d("SM_SDK", "Retry sending stored events");
			// The copy-on-write list iterates over a snapshot, so callbacks that remove events
			// from the cache during the loop don't disturb it.
			for (SMEvent event : eventsCache) {
				if (event.getStatus() == SMEvent.Status.Failed) {
					// Counted before the resend so the body's TryCount includes this attempt.
					++event.tryCount;
					if (event.getAction() == SMEventActionEnum.MediaEvent) {
						SMEventMedia eventMedia = (SMEventMedia) event;
						// A media event whose upload never succeeded restarts from the upload;
						// once mediaSent is true only the event itself is resent.
						if (!eventMedia.mediaSent) {
							sendMedia(eventMedia, true);
						} else {
							sendEvent(event, true, false);
						}
					} else {
						sendEvent(event, true, false);
					}
				}
			}
			cacheManager.saveEventsCache();
		}
	}

	/**
	 * Adds an event the sending queue to send it as soon as possible
	 * @param event the event to send
	 */
	void sendEvent(SMEvent event) {
		sendEvent(event, false, false);
	}

	void sendEvent(final SMEvent event, boolean retry, final boolean sync) {
		// Events are dropped, not cached, when the SDK didn't start correctly.
		if (!getSMManager().correctlyStarted) {
			SMLog.d("SM_SDK", context.getString(R.string.sm_error_bad_configuration));
			return;
		}

		final SMEventActionEnum action = event.getAction();

		// LinkedHashMap keeps insertion order, so the JSON keys appear in the order they are put.
		LinkedHashMap<String, Object> vars = new LinkedHashMap<>();
		StorageManager storageManager = getStorageManager();
		DeviceManager deviceManager = getDeviceManager();
		String callUrl = "/Events";
		boolean uniqueEvent = false;
		if (event.Data != null) {
			vars.put("Data", event.Data);
		}
		switch (action) {
			case SetInfo:
				// Only the first SetInfo is unique. It is never cached, and it is sent with
				// forceSetInfo so it passes the firstSetInfoSent gate.
				uniqueEvent = ((SMEventSetInfo) event).first;
				vars.put("PlatformName", "Android");
				vars.put("DeviceToken", SMManager.googleToken == null ? "" : SMManager.googleToken);

				vars.put("Identity", Build.MODEL);
				vars.put("SystemVersion", Build.VERSION.RELEASE);
				vars.put("DeviceType", Build.MANUFACTURER + " " + Build.MODEL);
				vars.put("Country", deviceManager.getLocal());
				vars.put("SDKVersion", "3.3.0");
				vars.put("TimeZone", getTimeZone().getDisplayName(Locale.ENGLISH));
				// Opt-out flags are "0" when the feature is enabled and "1" otherwise;
				// LocationPermission is the other way round, "1" when granted.
				vars.put("OptOut", storageManager.read("NotificationEnabled").equals("true") ? "0" : "1");
				vars.put("IAMOptOut", storageManager.read("InAppMessageEnabled").equals("true") ? "0" : "1");
				vars.put("IACOptOut", SMManager.inAppContentActivated ? "0" : "1");
				vars.put("GeofencingOptOut", getSMManager().isGeolocationEnabled() ? "0" : "1");
				vars.put("LocationPermission", storageManager.read("SMLocationPermission").equals("true") ? "1" : "0");

				vars.put("ExternalId", storageManager.read("SMExternalId"));
				vars.put("Guid", deviceManager.getGuid());

				callUrl = "/Devices/Register";
				break;
			case ClickButton:
			case ClickButtonCancel:
			case MediaEvent:
				// Clicks add their label. Media events add the server's media list parsed as a
				// JSON array (left out if parsing fails) plus their text.
				if (action == SMEventActionEnum.ClickButton) {
					vars.put("BtnLabel", ((SMEventButtonClick) event).BtnLabel);
				} else if (action == SMEventActionEnum.MediaEvent) {
					SMEventMedia eventMedia = (SMEventMedia) event;
					if (!TextUtils.isEmpty(eventMedia.medias)) {
						try {
							vars.put("Medias", new JSONArray(eventMedia.medias));
						} catch (Exception e) {
							SMLog.e("SM_SDK", context.getString(R.string.sm_error_reading_JSON), e);
						}
					}
					vars.put("MediaText", eventMedia.text);
				}

				// ClickButtonCancel and MediaEvent events are read as SMEventButtonClick here too,
				// so they must be of that type.
				if (((SMEventButtonClick) event).BtnData != null) {
					vars.put("BtnData", ((SMEventButtonClick) event).BtnData);
				}
				vars.put("BtnID", ((SMEventButtonClick) event).BtnID);
				// Button and media events also carry the push data
			case PushReceived:
			case PushOpened:
				// Every action reaching this point is read as SMEventAction for its PushID and
				// MessageType.
				SMEventAction eventAction = (SMEventAction) event;
				vars.put("PushID", eventAction.PushID);
				switch (eventAction.MessageType) {
					case inAppMessage:
						vars.put("IsIAM", true);
						break;
					case inAppContent:
						vars.put("IsIAC", true);
						if (action.equals(SMEventActionEnum.PushOpened)) {
							SMInAppContent.DisplayMode displayMode = ((SMEventPushOpened) eventAction).displayMode;
							if (displayMode != null) {
								// Sent as the enum's ordinal, so reordering DisplayMode changes
								// the number the server receives.
								vars.put("DisplayMode", displayMode.ordinal());
							}
						}
						break;
					default:
						break;
				}
				break;
			case UserRegistration:
			case UserUnregistration:
			case UserLogin:
			case UserLogout:
				SMEventUser eventUser = (SMEventUser)event;
				vars.put("Email", eventUser.Email);
				break;
			case InAppOptOut:
				vars.put("InAppOptOut", storageManager.read("InAppMessageEnabled").equals("true") ? "0" : "1");
				break;
			case RegionIntersectionExit:
				SMEventRegionIntersectionExit eventRegionIntersectionExit = (SMEventRegionIntersectionExit) event;
				// Falls through so an exit also sends the Intersection region id, just as an enter
				// does.
				vars.put("TimeSpent", eventRegionIntersectionExit.timeSpent);
			case RegionIntersectionEnter:
				vars.put("Intersection", ((SMEventRegionTransition) event).regionId);
				break;
			case RegionOnEnter:
			case RegionOnLeave:
				vars.put("RegionId", ((SMEventRegionTransition) event).regionId);
				break;
			case TriggerExecutionRequest:
				SMEventTriggerExecution eventTriggerExecution = (SMEventTriggerExecution) event;
				vars.put("InitiatorType", eventTriggerExecution.event);
				vars.put("SourceRegionId", eventTriggerExecution.regionId);
				vars.put("TriggerId", eventTriggerExecution.triggerId);
				break;
		}
		// Common fields are put last, so they replace any same-named key set above.
		vars.put("Action", action.toString());
		vars.put("DeviceID", storageManager.read("SMUniqueID"));
		vars.put("Time", event.Time);
		// LastTry is the moment of this attempt, while Time stays the event's own time.
		vars.put("LastTry", getCurrentTimeInMillis());
		vars.put("TryCount", event.tryCount);

		// Cached before the call so a failure leaves the event for retry. Resends are already in
		// the cache, and the unique first SetInfo is never added.
		if (!retry && !uniqueEvent) {
			getSMManager().getCacheManager().addToEventsCache(event);
		}

		GsonBuilder gsonBuilder = new GsonBuilder();
		gsonBuilder.enableComplexMapKeySerialization();

		Gson gson = gsonBuilder.create();
		String data = gson.toJson(vars);
		SMLog.d("SM_SDK", "Sending event " + action.toString() + " with data : " + data);
		boolean success = genericCall(callUrl,
									  "POST",
									  data,
									  action.toString(),
									  new SMCallback() {
										  @Override
										  public void onSuccess(String response) {
											  // Acceptance by the server is the only path that
											  // removes an event from the cache.
											  getSMManager().getCacheManager().removeFromEventsCache(event);
											  if (event.Callback != null) {
												  try {
													  event.Callback.onSuccess(response);
												  } catch (Exception e) {
													  SMLog.e("SM_SDK", "Error while executing calback", e);
												  }
											  }
										  }

										  @Override
										  public void onError(int errorCode, Exception ex) {
											  // Failed is the status retry looks for.
											  event.setStatus(SMEvent.Status.Failed);
											  if (event.Callback != null) {
												  try {
													  event.Callback.onError(errorCode, ex);
												  } catch (Exception e) {
													  SMLog.e("SM_SDK", "Error while executing calback", e);
												  }
											  }
										  }

									  },
									  uniqueEvent, sync);
		// Not dispatched (offline or before the first SetInfo), so the cached event stays for
		// retry.
		if (!success) {
			event.setStatus(SMEvent.Status.Failed);
		}
	}

	void sendMedia(final SMEventMedia eventMedia) {
		sendMedia(eventMedia, false);
	}

	void sendMedia(final SMEventMedia eventMedia, boolean retry) {
		final CacheManager cacheManager = getSMManager().getCacheManager();

		if (!retry) {
			// Cached on the first attempt so a failed upload can be retried.
			cacheManager.addToEventsCache(eventMedia);
		}

		// The byte[] body makes the caller send multipart. This overload never forces SetInfo and
		// is always async.
		boolean success = genericCall("/Medias", "POST", eventMedia.media, "medias", new SMCallback() {

			@Override
			public void onSuccess(String response) {
				// The entry is removed here, then sendEvent (retry false) re-adds it while the
				// event call is pending, with medias holding the reply that sendEvent parses as a
				// JSON array.
				cacheManager.removeFromEventsCache(eventMedia);
				eventMedia.medias = response;
				eventMedia.mediaSent = true;
				sendEvent(eventMedia);
			}

			@Override
			public void onError(int errorCode, Exception ex) {
				eventMedia.setStatus(SMEvent.Status.Failed);
				SMLog.e("SM_SDK", ex.getMessage(), ex);
			}

		});
		if (!success) {
			eventMedia.setStatus(SMEvent.Status.Failed);
		}
	}

	void getMessageById(String id, SMCallback callback) {
		genericCall("/IAM", "GET", "", "Get message by id", callback, "/id/" + id);
	}

	void getMessagesAfterDate(SMCallback callback) {
		getMessagesAfterDate(0, callback);
	}

	void getMessagesAfterDate(long time, SMCallback callback) {
		// A time of 0 means no date filter, so no "/date/" segment is added.
		genericCall("/IAM", "GET", "", "Get messages after date", callback, time == 0 ? "" : "/date/" + time);
	}

	void getContent(SMCallback callback) {
		genericCall("/IAC", "GET", "", "Get content", callback);
	}

	void getSecurityKey(SMCallback callback) {
		genericCall("/Devices", "GET", "", "Get security key", callback);
	}

}
