package com.nornevio.qmmfcg.ringtone.bean;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * A ringtone of the server's lists: its id, title, cover (imgurl), audio (audiourl) and duration in
 * seconds. [select] marks it in a screen's edit mode (also read as isSelect), [isPlaying] while
 * the service plays it.
 */
public class Data implements Parcelable {
    public String id = "";
    public String title = "";
    public String imgurl = "";
    public String audiourl = "";
    public String duration = "";
    /**
     * Transient: left out by Java serialization and Gson, and not parcelled either, so a copy from
     * a parcel starts unselected and not playing.
     */
    public transient boolean select;
    public transient boolean isPlaying;

    public Data() {
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }

    /**
     * Reads in the order writeToParcel writes; a null written comes back null, not "".
     */
    protected Data(Parcel in) {
        id = in.readString();
        title = in.readString();
        imgurl = in.readString();
        audiourl = in.readString();
        duration = in.readString();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        dest.writeString(title);
        dest.writeString(imgurl);
        dest.writeString(audiourl);
        dest.writeString(duration);
    }

    @Override
    public int describeContents() {
        return 0;
    }

    public static final Creator<Data> CREATOR = new Creator<Data>() {
        @Override
        public Data createFromParcel(Parcel in) {
            return new Data(in);
        }

        @Override
        public Data[] newArray(int size) {
            return new Data[size];
        }
    };
}
