package com.melvarel.sdk;

import android.graphics.Bitmap;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;
import java.io.OptionalDataException;
import java.util.Hashtable;

import org.json.JSONObject;

/**
 * In App Content parsed from the "sm" JSON object and persisted through a versioned, fixed-order
 * Externalizable format.
 */
public class SMInAppContent extends BaseMessage implements Externalizable
{
	/**
	 * The display mode of the In App Content
	 */
	public enum DisplayMode
	{
		OnlyOnce,
		UntilReplaced
	}

	/**
	 * With Externalizable, the stored layout is set by the writeExternal/readExternal order, not
	 * by the field list.
	 */
	static final long serialVersionUID = 1L;

	// Version of the serialized format, written first by writeExternal
	private double smVersion = 1.5;


	/**
	 * Type of the Content
	 */
	SMContentType type;

	/**
	 * Category of the Content
	 */
	String category = "";

	/**
	 * All the links
	 */
	SMLink[] links = null;
	/**
	 * true if the In App Content has been displayed, false otherwise
	 */
	boolean seen = false;
	/**
	 * true if the In App Content has been firstly displayed in the current session, false otherwise
	 */
	boolean firstSeenInCurrentSession = false;
	/**
	 * Creation date of the In App Content
	 */
	long creation;
	/**
	 * Expiration date of the In App Content
	 */
	long expiration;

	boolean toBeDownloaded = false;
	DisplayMode displayMode;

	/**
	 * transient has no effect under Externalizable; the image is still persisted as bytes by
	 * writeExternal.
	 */
	transient Bitmap image = null;

	/**
	 * Public no-argument constructor needed to rebuild the object during Externalizable
	 * deserialization.
	 */
	public SMInAppContent() { }

	/**
	 * Initialise the In App Content with the given JSON
	 * @param jsonString the JSON string to initialise the In App Content
	 */
	public SMInAppContent(String jsonString)
	{
		Gson gson = new Gson();

		try
		{
			JSONObject jsonObject = new JSONObject(jsonString);
			// Without an "sm" object no field is set, and logicalType is left unassigned.
			if (!jsonObject.isNull("sm"))
			{
				jsonObject = jsonObject.getJSONObject("sm");

				if (!jsonObject.isNull("title")) title = jsonObject.getString("title");
				if (!jsonObject.isNull("body")) body = jsonObject.getString("body");
				if (!jsonObject.isNull("id")) id = jsonObject.getString("id");
				if (!jsonObject.isNull("type")) this.type = SMContentType.fromInteger(jsonObject.getInt("type"));
				if (!jsonObject.isNull("category")) this.category = jsonObject.getString("category");
				if (!jsonObject.isNull("creation")) this.creation = jsonObject.getLong("creation");
				if (!jsonObject.isNull("expiration")) this.expiration = jsonObject.getLong("expiration");
				if (!jsonObject.isNull("display-mode"))
				{
					// 0 means OnlyOnce and any other value means UntilReplaced; if absent,
					// displayMode stays null.
					if (jsonObject.getInt("display-mode") != 0) this.displayMode = DisplayMode.UntilReplaced;
					else this.displayMode = DisplayMode.OnlyOnce;
				}

				// "data" and "lnks" hold JSON text that Gson parses a second time; an empty string
				// keeps the defaults.
				if (!jsonObject.isNull("data"))
				{
					String data = jsonObject.getString("data");
					if (!TextUtils.isEmpty(data))
					{
						this.data = gson.fromJson(data, new TypeToken<Hashtable<String, String>>(){}.getType());
					}
				}
				if (!jsonObject.isNull("lnks"))
				{
					String links = jsonObject.getString("lnks");
					if (!TextUtils.isEmpty(links)) this.links = gson.fromJson(links, SMLink[].class);
				}

				// Only the value 1 marks the content for download.
				if (!jsonObject.isNull("download")) this.toBeDownloaded = jsonObject.getInt("download") == 1;

				// Reached only when every step above succeeds; on an exception, fields already
				// parsed keep their values.
				logicalType = LogicalType.inAppContent;
			}
		}
		catch (Exception e)
		{
			SMLog.e("SM_SDK", e.getMessage(), e);
		}
	}

	BitmapHelper getBitmapHelper()
	{
		return new BitmapHelper();
	}

	@Override
	public boolean equals(Object o)
	{
		if (this == o) return true;
		if (o == null || getClass() != o.getClass()) return false;

		SMInAppContent that = (SMInAppContent) o;
		// Identity is the id alone, so two contents with the same id are equal whatever their
		// other fields.
		return this.id.equals(that.id);
	}

	@Override
	public int hashCode()
	{
		return this.id.hashCode();
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// The read order must exactly match writeExternal.
		double smVersion = (double)in.readObject();
		title = (String) in.readObject();
		body = in.readObject();
		id = (String) in.readObject();
		type = (SMContentType)in.readObject();
		category = (String) in.readObject();
		creation = (long) in.readObject();
		expiration = (long) in.readObject();
		logicalType = (LogicalType) in.readObject();
		displayMode = (DisplayMode) in.readObject();
		seen = (boolean) in.readObject();
		data = (Hashtable<String, String>)in.readObject();
		links = (SMLink[])in.readObject();

		// Fields written since format version 1.5
		if (smVersion >= 1.5)
		{
			toBeDownloaded = (boolean) in.readObject();

			// The image is read only when it remains in the stream.
			try
			{
				byte[] imageByteArray = (byte[]) in.readObject();
				image = getBitmapHelper().getBitmapFromByteArray(imageByteArray);
			}
			catch (OptionalDataException e)
			{
				// No image was written in this stream.
			}
		}

	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// The version goes first so readExternal can decide which later fields exist.
		// firstSeenInCurrentSession is not written, so it is false after reading.
		out.writeObject(smVersion);
		out.writeObject(title);
		out.writeObject(body);
		out.writeObject(id);
		out.writeObject(type);
		out.writeObject(category);
		out.writeObject(creation);
		out.writeObject(expiration);
		out.writeObject(logicalType);
		out.writeObject(displayMode);
		out.writeObject(seen);
		out.writeObject(data);
		out.writeObject(links);
		out.writeObject(toBeDownloaded);

		byte[] imageByteArray = getBitmapHelper().getByteArrayFromBitmap(image);
		out.writeObject(imageByteArray);
	}

	/**
	 * Get the ID of the In App Content
	 * @return the id of the In App Content
	 */
	public String getId()
	{
		return id;
	}
	/**
	 * Get the title of the In App Content
	 * @return the title of the In App Content
	 */
	public String getTitle()
	{
		return title;
	}
	/**
	 * Get the body of the In App Content
	 * @return the body of the In App Content
	 */
	public String getBody()
	{
		return (String)body;
	}
	/**
	 * Get All links of the In App Content
	 * @return the links of the In App Content
	 */
	public SMLink[] getLinks()
	{
		return links;
	}
	/**
	 * Get the type of the In App Content
	 * @return the type of the In App Content
	 */
	public SMContentType getType()
	{
		return type;
	}
	/**
	 * Get the category of the In App Content
	 * @return the category of the In App Content
	 */
	public String getCategory()
	{
		return category;
	}
	/**
	 * Get the display mode of the In App Content
	 * @return the display mode of the In App Content
	 */
	public DisplayMode getDisplayMode()
	{
		return displayMode;
	}
	/**
	 * Get the creation date of the In App Content
	 * @return the creation date of the In App Content
	 */
	public long getCreationDate()
	{
		return creation;
	}
	/**
	 * Get the expiration date of the In App Content
	 * @return the expiration date of the In App Content
	 */
	public long getExpirationDate()
	{
		return expiration;
	}
	/**
	 * Directly known if the In App Content has been displayed yet or not
	 * @return Returns true if the In App Content has been marked as seen, false otherwise
	 */
	public boolean hasBeenSeen()
	{
		return seen ;
	}
	/**
	 * Directly known if the In App Content has been firstly displayed in the current session or not
	 *
	 * @return Returns true if the In App Content has been firstly displayed in the current session, false otherwise
	 */
	public boolean hasBeenFirstSeenInCurrentSession()
	{
		return firstSeenInCurrentSession ;
	}

	/**
	 * Bitmap of the image of the In App Content (if any)
	 * @return The image to be displayed inside the In App Content display
	 */
	public Bitmap getImage()
	{
		return image;
	}
}
