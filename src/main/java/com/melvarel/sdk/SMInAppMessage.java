/*
 * Holds an in-app message's id and title. It serializes them as a format version followed by the
 * id and the title, and equality and hashing use only the id.
 */
package com.melvarel.sdk;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

public class SMInAppMessage implements Externalizable
{
	static final long serialVersionUID = 3L;
	// Version of the serialized format, written first by writeExternal
	double smVersion = 1.3;
	public String id;
	public String title;

	public SMInAppMessage() { }

	public SMInAppMessage(String id, String title)
	{
		this.id = id;
		this.title = title;
	}

	@Override
	public boolean equals(Object o)
	{
		// Titles are ignored in the comparison; this message's id must not be null.
		return o instanceof SMInAppMessage && this.id.equals(((SMInAppMessage)o).id);
	}

	@Override
	public int hashCode()
	{
		return this.id.hashCode();
	}

	@Override
	public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException
	{
		// The format version is read but not used
		double smVersion = (double)in.readObject();
		id = (String)in.readObject();
		title = (String)in.readObject();
	}

	@Override
	public void writeExternal(ObjectOutput out) throws IOException
	{
		// The write order must match the read order in readExternal.
		out.writeObject(smVersion);
		out.writeObject(id);
		out.writeObject(title);
	}
}
