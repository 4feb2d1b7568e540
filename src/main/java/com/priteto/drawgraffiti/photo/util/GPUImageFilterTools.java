package com.priteto.drawgraffiti.photo.util;

public class GPUImageFilterTools {

    /**
     * The built-in filters; NORMAL leaves the image as it is.
     */
    public enum FilterType {
        /**
         * EffectServiceTest expects the local filters in this declaration order, with NORMAL first
         * and 15 in all.
         */
        NORMAL, ACV_AIMEI, ACV_DANLAN, ACV_DANHUANG, ACV_FUGU, ACV_GAOLENG, ACV_HUAIJIU,
        ACV_JIAOPIAN, ACV_KEAI, ACV_LOMO, ACV_MORENJIAQIANG, ACV_NUANXIN, ACV_QINGXIN, ACV_RIXI,
        ACV_WENNUAN
    }
}
