/*
 * One live entry: id, name, banner, description, two type ints, two URL strings, a hit count and
 * begin and end times. It is a plain mutable bean with public fields and pass-through accessors;
 * nothing validates or converts values.
 */
package com.taldavia.myapplication5888.bean;

public class LiveStateBean {

    public int id;
    public String name;
    public String banner;
    public String description;
    /**
     * liveType and liveTypeId are separate ints; the class never derives one from the other.
     */
    public int liveType;
    public String videoLiveContentUrl;
    public String liveUrl;
    public int liveTypeId;
    /**
     * An int with no lower bound, so a negative count is accepted as given.
     */
    public int hits;
    /**
     * beginTime and endTime are strings, so callers must compare them or check that begin comes
     * before end.
     */
    public String beginTime;
    public String endTime;

    public String getBanner() {
        return banner;
    }

    public String getBeginTime() {
        return beginTime;
    }

    public String getDescription() {
        return description;
    }

    public String getEndTime() {
        return endTime;
    }

    public int getHits() {
        return hits;
    }

    public int getId() {
        return id;
    }

    public int getLiveType() {
        return liveType;
    }

    public int getLiveTypeId() {
        return liveTypeId;
    }

    public String getLiveUrl() {
        return liveUrl;
    }

    public String getName() {
        return name;
    }

    public String getVideoLiveContentUrl() {
        return videoLiveContentUrl;
    }

    public void setBanner(String banner) {
        this.banner = banner;
    }

    public void setBeginTime(String beginTime) {
        this.beginTime = beginTime;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setEndTime(String endTime) {
        this.endTime = endTime;
    }

    public void setHits(int hits) {
        this.hits = hits;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setLiveType(int liveType) {
        this.liveType = liveType;
    }

    public void setLiveTypeId(int liveTypeId) {
        this.liveTypeId = liveTypeId;
    }

    public void setLiveUrl(String liveUrl) {
        this.liveUrl = liveUrl;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setVideoLiveContentUrl(String videoLiveContentUrl) {
        this.videoLiveContentUrl = videoLiveContentUrl;
    }
}
