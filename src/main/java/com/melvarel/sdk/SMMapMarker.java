/*
 * Holds one map marker, the latitude, longitude, description and title that SMMapActivity places
 * on the map. Gson maps the JSON keys lng, lat and desc onto the fields, and title keeps its own
 * name. Serialization is done by hand in a fixed order.
 */
package com.melvarel.sdk;

import com.google.gson.annotations.SerializedName;

import java.io.Externalizable;
import java.io.IOException;
import java.io.ObjectInput;
import java.io.ObjectOutput;

/**
 * POJO representing a marker on the map
 *
 */
class SMMapMarker implements Externalizable {

    static final long serialVersionUID = 4L;

    public SMMapMarker() {
        // Empty constructor required for Externalizable
    }

    @SerializedName("lng") double longitude;
    @SerializedName("lat") double latitude;
    @SerializedName("desc") String description;
    String title;
    
    double smVersion = 1.3;

    @Override
    public void writeExternal(ObjectOutput out) throws IOException {
        // The order written here is version, longitude, latitude, description, title; readExternal
        // must keep exactly this order.
        out.writeObject(smVersion);
        out.writeObject(longitude);
        out.writeObject(latitude);
        out.writeObject(description);
        out.writeObject(title);
    }

    @Override
    public void readExternal(ObjectInput in) throws IOException, ClassNotFoundException {
        // The version is read first only so that the reads after it line up with what
        // writeExternal wrote.
        double v = (Double) in.readObject();
        longitude = (Double) in.readObject();
        latitude = (Double) in.readObject();
        description = (String) in.readObject();
        title = (String) in.readObject();
    }
}
