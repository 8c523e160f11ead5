/*
 * Holds one shareable text item with its type, content, author and source, mapped from JSON by
 * Gson through the SerializedName keys and passed between components as a Parcelable. getText
 * returns the content after a fixed chain of string replacements, caching the result in a field
 * that is not written to the parcel. getShareText builds the outgoing text from source, author and
 * the raw content. writeToParcel and the Parcel constructor must read and write the four fields in
 * the same order.
 */
package com.lannorel.lekanxiangshua;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import androidx.annotation.NonNull;

import com.google.gson.annotations.SerializedName;

import common.StringDecryptor;

public class ShareContent implements Parcelable {
    @SerializedName("tqtype")
    public int type = -1;
    @SerializedName("content")
    public String content;
    @SerializedName("author")
    public String author;
    @SerializedName("source")
    public String source;

    /**
     * Cached result of getText; it is not reset when content is reassigned and is rebuilt after
     * unparcelling.
     */
    private String sourceCache;


    public String getText() {
        // Null or empty content is returned as is and nothing is cached.
        if (TextUtils.isEmpty(content)) {
            return content;
        }
        // The replacements run only while no cached value exists; a chain that yields an empty
        // string is recomputed on each call.
        if (TextUtils.isEmpty(sourceCache)) {
            sourceCache = content.replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}))
                    .replace(StringDecryptor.decrypt(new byte[]{}, new byte[]{}), StringDecryptor.decrypt(new byte[]{}, new byte[]{}));
            // Drops one trailing newline; any newlines before it are kept.
            if (sourceCache.endsWith("\n")) {
                sourceCache = sourceCache.substring(0, sourceCache.length() - 1);
            }
        }
        return sourceCache;
    }

    /**
     * Each non-empty source and author gets its own line before the content, so source A, author B
     * and content C give "A\nB\nC"; the raw content is used here, not getText.
     */
    public String getShareText() {
        StringBuilder shareText = new StringBuilder();
        if (!TextUtils.isEmpty(source)) {
            shareText.append(source).append("\n");
        }
        if (!TextUtils.isEmpty(author)) {
            shareText.append(author).append("\n");
        }
        shareText.append(content);
        return shareText.toString();
    }

    public ShareContent(int type, String source, String author, String content) {
        this.type = type;
        this.content = content;
        this.author = author;
        this.source = source;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(@NonNull Parcel dest, int flags) {
        // This order must match the Parcel constructor exactly, since a Parcel is read back by
        // position.
        dest.writeInt(type);
        dest.writeString(content);
        dest.writeString(author);
        dest.writeString(source);
    }

    public ShareContent() {
    }

    /**
     * Reads the fields in the order writeToParcel wrote them.
     */
    public ShareContent(Parcel in) {
        type = in.readInt();
        content = in.readString();
        author = in.readString();
        source = in.readString();
    }

    public static final Creator<ShareContent> CREATOR = new Creator<ShareContent>() {
        @Override
        public ShareContent createFromParcel(Parcel source) {
            return new ShareContent(source);
        }

        @Override
        public ShareContent[] newArray(int size) {
            return new ShareContent[size];
        }
    };
}
