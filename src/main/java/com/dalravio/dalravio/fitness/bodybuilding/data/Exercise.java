/*
 * Holds one exercise loaded from JSON by Gson, with the keys given in its SerializedName
 * annotations, plus a scale factor applied when it is read. getDuration multiplies the stored
 * duration by scaleFactor and truncates the result, and both time-text methods format that scaled
 * value. The class is Serializable, so it can be passed in an Intent extra.
 */
package com.dalravio.dalravio.fitness.bodybuilding.data;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

import java.io.Serializable;

public class Exercise implements Serializable, Cloneable {

    @SerializedName("img_key")
    @Expose
    private String image;
    @SerializedName("desc_key")
    @Expose
    private String description;
    @SerializedName("name_key")
    @Expose
    private String name;
    @SerializedName("duration")
    @Expose
    private Integer duration;

    /**
     * The default of 1 makes getDuration return the stored duration unchanged until setScaleFactor
     * is called.
     */
    private float scaleFactor = 1.f;
    private int index = -1;



    public Exercise() {}

    // Copies name, description, scaled duration and image
    public Exercise(Exercise other) {
        this.name = other.getName();
        this.description = other.getDescription();
        // getDuration already applies the source's scale, and the copy keeps the default factor of
        // 1, so the copy reads back the same duration without scaling it twice.
        this.duration = other.getDuration();
        this.image = other.getImage();
    }


    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public Integer getDuration() {
        // The scaled value is truncated toward zero. For example, 30000 at scale 1.5 gives 45000,
        // and 1001 at scale 0.5 gives 500.
        return (int)(duration*scaleFactor);
    }

    public void setDuration(Integer duration) {
        this.duration = duration;
    }

    public String getImage() {
        return image;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public String getTimeText()
    {
        // Treats the duration as milliseconds and pads both parts to two digits. For example,
        // 95000 gives 95 s, which prints as "01:35". Minutes are not capped, so 3700000 prints as
        // "61:40".
        int secs=getDuration()/1000;
        int mins=secs/60;
        secs=(secs %60);
        return (mins<10?"0":"")+mins+":"+(secs<10?"0":"")+secs;
    }

    public String getLongTimeText()
    {
        // For example, 3725000 gives 3725 s, which is 62 min 5 s, then 1 h 2 min, and prints as
        // "01:02:05".
        int secs=getDuration()/1000;
        int mins=secs/60;
        secs=(secs %60);
        int hrs = mins/60;
        mins = mins-hrs*60;
        return (hrs<10?"0":"")+hrs+":"+(mins<10?"0":"")+mins+":"+(secs<10?"0":"")+secs;
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone copies every field as it is. The fields are Strings, an Integer and
        // primitives, so the copy shares no mutable objects with the original.
        return super.clone();
    }

    public int getIndex() {
        return index;
    }

    public void setScaleFactor(float sf) {
        scaleFactor = sf;
    }
}
