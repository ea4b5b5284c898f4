/*
 * Event object that carries a scale measurement to its receivers. Three constructors fill one, two
 * or all three of the text fields, and setters let a receiver change them afterwards.
 */
package com.norvitro.gsyp.event;

/**
 * @Description: 蓝牙
 */
public class GetBlueToothEvent {
    private String blueToothStr;
    private String weight;
    private String adc;

    /**
     * Carries one finished measurement: body-fat result as JSON, weight already divided by 100 as
     * text, and the raw adc reading as text.
     */
    public GetBlueToothEvent(String blueToothStr, String weight, String adc) {
        this.blueToothStr = blueToothStr;
        this.weight = weight;
        this.adc = adc;
    }

    public String getAdc() {
        return adc;
    }

    public void setAdc(String adc) {
        this.adc = adc;
    }

    public String getWeight() {
        return weight;
    }

    public void setWeight(String weight) {
        this.weight = weight;
    }

    /**
     * Fields not passed to this constructor stay null, so receivers must null-check them.
     */
    public GetBlueToothEvent(String blueToothStr, String weight) {
        this.blueToothStr = blueToothStr;
        this.weight = weight;
    }

    public String getBlueToothStr() {
        return blueToothStr;
    }

    public void setBlueToothStr(String blueToothStr) {
        this.blueToothStr = blueToothStr;
    }

    /**
     * Only the result text is set here; weight and adc stay null.
     */
    public GetBlueToothEvent(String blueToothStr) {
        this.blueToothStr = blueToothStr;
    }
}
