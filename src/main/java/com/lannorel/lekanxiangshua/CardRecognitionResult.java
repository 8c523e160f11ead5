/*
 * Holds the result of a card recognition call as a Serializable bean built on ApiError. It keeps
 * the card and photo images as strings, their BoundsInfo locations, a direction value, the image
 * status, a log id and the recognized words keyed by name. Callers read and write it only through
 * the getter and setter pairs.
 */
package com.lannorel.lekanxiangshua;

import java.io.Serializable;
import java.util.HashMap;

import StringCodec.StringDecoder2;

import app.ads.ApiError;

public class CardRecognitionResult extends ApiError implements Serializable {
    
    /**
     * Java serialization stores fields by name, so renaming one of these snake_case fields stops
     * older serialized objects from filling it.
     */
    private String card_image;
    
    private BoundsInfo card_location;
    
    private int direction;
    
    private String image_status;
    
    private long log_id;
    
    private String photo;
    
    private BoundsInfo photo_location;
    
    /**
     * This count is not derived from words_result, and no setter keeps it equal to the map's size,
     * so the two must be set together.
     */
    private int words_result_num;
    
    /**
     * Maps each recognized field name to its WordsEntry. HashMap itself is Serializable, so the
     * whole object serializes only if WordsEntry does too.
     */
    private HashMap<String, WordsEntry> words_result;

    public String getCard_image() {
        return this.card_image;
    }
    
    public BoundsInfo getCard_location() {
        return this.card_location;
    }
    
    public int getDirection() {
        return this.direction;
    }
    
    public String getImage_status() {
        return this.image_status;
    }
    
    public long getLog_id() {
        return this.log_id;
    }
    
    public String getPhoto() {
        return this.photo;
    }
    
    public BoundsInfo getPhoto_location() {
        return this.photo_location;
    }
    
    /**
     * Returns the stored map itself, so any change a caller makes to it also changes this result.
     */
    public HashMap<String, WordsEntry> getWords_result() {
        return this.words_result;
    }
    
    public int getWords_result_num() {
        return this.words_result_num;
    }
    
    /**
     * Each setter only assigns its field; the helper call that follows leaves the object's fields
     * untouched.
     */
    public void setCard_image(String card_image) {
        this.card_image = card_image;
        markDirty(0.010110557F);
    }
    
    public void setCard_location(BoundsInfo card_location) {
        this.card_location = card_location;
        markDirty(0.16640794F);
    }
    
    public void setDirection(int direction) {
        this.direction = direction;
        markDirty(0.39586645F);
    }
    
    public void setImage_status(String image_status) {
        this.image_status = image_status;
        markDirty(0.16375685F);
    }
    
    public void setLog_id(long log_id) {
        this.log_id = log_id;
        markDirty(0.80924034F);
    }
    
    public void setPhoto(String photo) {
        this.photo = photo;
        markDirty(0.3249967F);
    }
    
    public void setPhoto_location(BoundsInfo photo_location) {
        this.photo_location = photo_location;
        markChanged(StringDecoder2.decode(new byte[]{}, new byte[]{}));
    }
    
    public void setWords_result(HashMap<String, WordsEntry> words_result) {
        this.words_result = words_result;
    }
    
    public void setWords_result_num(int words_result_num) {
        this.words_result_num = words_result_num;
    }

    public static String markChanged(String newName) {
        return StringDecoder2.decode(new byte[]{}, new byte[]{});
    }

    public static float markDirty(float y) {
        return 0.077869296F;
    }
}
