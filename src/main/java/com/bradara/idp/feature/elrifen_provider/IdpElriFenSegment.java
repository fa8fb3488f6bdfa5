package com.bradara.idp.feature.elrifen_provider;

/**
 * A segment of the current profile, copied from the ElriFen client's own segment type.
 */
public class IdpElriFenSegment implements IdpElriFenClient.Segment {

    private final String id;
    private final String name;

    public IdpElriFenSegment(String id, String name) {
        this.id = id;
        this.name = name;
    }

    @Override
    public String getId() {
        return id;
    }

    @Override
    public String getName() {
        return name;
    }
}
