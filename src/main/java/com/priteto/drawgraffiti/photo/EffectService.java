/*
 * Lazily creates one shared instance that hands out the built-in list of photo filter effects. The
 * list holds one FilterEffect per FilterType, each built with an empty string and zero.
 */
package com.priteto.drawgraffiti.photo;

import com.priteto.drawgraffiti.photo.effect.FilterEffect;
import com.priteto.drawgraffiti.photo.util.GPUImageFilterTools.FilterType;

import java.util.ArrayList;
import java.util.List;

public class EffectService {

    private static EffectService mInstance = null;

    /**
     * The outer null test skips locking once the instance exists. The inner test, run while
     * holding the class lock, stops two threads that both saw null from each creating an instance.
     */
    public static EffectService getInst() {
        if (mInstance == null) {
            synchronized (EffectService.class) {
                if (mInstance == null) {
                    mInstance = new EffectService();
                }
            }
        }
        return mInstance;
    }

    /**
     * Private, so getInst is the only way to obtain an instance.
     */
    private EffectService() {
    }

    /**
     * Builds a fresh list and fresh effects on every call, so a caller can change its copy without
     * affecting later calls. NORMAL sits at index 0, followed by fourteen ACV types.
     */
    public List<FilterEffect> getLocalFilters() {
        List<FilterEffect> filters = new ArrayList<FilterEffect>();
        filters.add(new FilterEffect("", FilterType.NORMAL, 0));
        filters.add(new FilterEffect("", FilterType.ACV_AIMEI, 0));
        filters.add(new FilterEffect("", FilterType.ACV_DANLAN, 0));
        filters.add(new FilterEffect("", FilterType.ACV_DANHUANG, 0));
        filters.add(new FilterEffect("", FilterType.ACV_FUGU, 0));
        filters.add(new FilterEffect("", FilterType.ACV_GAOLENG, 0));
        filters.add(new FilterEffect("", FilterType.ACV_HUAIJIU, 0));
        filters.add(new FilterEffect("", FilterType.ACV_JIAOPIAN, 0));
        filters.add(new FilterEffect("", FilterType.ACV_KEAI, 0));
        filters.add(new FilterEffect("", FilterType.ACV_LOMO, 0));
        filters.add(new FilterEffect("", FilterType.ACV_MORENJIAQIANG, 0));
        filters.add(new FilterEffect("", FilterType.ACV_NUANXIN, 0));
        filters.add(new FilterEffect("", FilterType.ACV_QINGXIN, 0));
        filters.add(new FilterEffect("", FilterType.ACV_RIXI, 0));
        filters.add(new FilterEffect("", FilterType.ACV_WENNUAN, 0));
        return filters;
    }
}
