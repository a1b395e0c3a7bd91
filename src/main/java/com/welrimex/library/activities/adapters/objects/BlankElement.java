package com.welrimex.library.activities.adapters.objects;

/**
 * One cell of a BlankElementContainer row. weight is the cell's share of the row width; value is
 * shown as text, or as an image when it is the first element of its row and holds a drawable id.
 * color is a color resource id and gravity a Gravity value; null keeps the defaults.
 */
public class BlankElement {
    public Integer weight;
    public String title;
    public Object value;
    public Integer color;
    public Integer gravity;

    public BlankElement(Integer weight, String title, Object value) {
        this(weight, title, value, null, null);
    }

    public BlankElement(Integer weight, String title, Object value, Integer color) {
        this(weight, title, value, color, null);
    }

    public BlankElement(Integer weight, String title, Object value, Integer color, Integer gravity) {
        this.weight = weight;
        this.title = title;
        this.value = value;
        this.color = color;
        this.gravity = gravity;
    }
}
