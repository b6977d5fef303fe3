/*
 * Holds one disease's name, nickname and image resource id. It is Serializable, so a whole item
 * can travel as an Intent extra from a list to DiseaseDetails.
 */
package com.lanlevel.poultryscope;

import java.io.Serializable;

/**
 * One disease row of a Firestore collection. Firestore fills the fields by name; image is a
 * drawable resource id.
 */
public class ItemModel implements Serializable {
    private String name;
    private String nickname;
    private int image;

    public ItemModel() {
    }

    public String getName() {
        return name;
    }

    public String getNickname() {
        return nickname;
    }

    public int getImage() {
        return image;
    }
}
