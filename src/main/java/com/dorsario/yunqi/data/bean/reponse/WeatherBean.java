/*
 * Holds weather strings for a city: its name, a temperature and a text, plus the space's own
 * temperature, humidity and air quality. Each value is kept exactly as set, so any unit or number
 * parsing happens outside this class. Each getter returns null until its setter has run.
 */
package com.dorsario.yunqi.data.bean.reponse;

public class WeatherBean {

    private String cityName;
    private String spaceHumidity;
    private String spaceTemp;
    private String temp;
    private String text;

    private String spaceAirQuality;

    public String getCityName() {
        return cityName;
    }

    public String getSpaceHumidity() {
        return spaceHumidity;
    }

    public String getSpaceTemp() {
        return spaceTemp;
    }

    public String getTemp() {
        return temp;
    }

    public String getText() {
        return text;
    }

    public void setCityName(String cityName) {
        this.cityName = cityName;
    }

    public void setSpaceHumidity(String spaceHumidity) {
        this.spaceHumidity = spaceHumidity;
    }

    public void setSpaceTemp(String spaceTemp) {
        this.spaceTemp = spaceTemp;
    }

    public void setTemp(String temp) {
        this.temp = temp;
    }

    public void setText(String text) {
        this.text = text;
    }

    public String getSpaceAirQuality() {
        return spaceAirQuality;
    }

    public void setSpaceAirQuality(String spaceAirQuality) {
        this.spaceAirQuality = spaceAirQuality;
    }
}
