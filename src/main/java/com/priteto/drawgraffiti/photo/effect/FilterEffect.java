package com.priteto.drawgraffiti.photo.effect;

import com.priteto.drawgraffiti.photo.util.GPUImageFilterTools.FilterType;

/**
 * One entry of the filter list: a title, the filter type and a degree.
 */
public class FilterEffect {

    private String title;
    private FilterType type;
    private int degree;

    /**
     * Values are kept as given, with no null or range check, and the getters return them
     * unchanged.
     */
    public FilterEffect(String title, FilterType type, int degree) {
        this.title = title;
        this.type = type;
        this.degree = degree;
    }

    public String getTitle() {
        return title;
    }

    public FilterType getType() {
        return type;
    }

    public int getDegree() {
        return degree;
    }
}
