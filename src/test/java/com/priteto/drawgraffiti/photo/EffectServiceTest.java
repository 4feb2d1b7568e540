/*
 * Checks that the local filter list holds one entry per FilterType in declaration order, starting
 * with NORMAL, and that each call returns a new list.
 */
package com.priteto.drawgraffiti.photo;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotSame;

import com.priteto.drawgraffiti.photo.effect.FilterEffect;
import com.priteto.drawgraffiti.photo.util.GPUImageFilterTools.FilterType;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import org.junit.Test;

public class EffectServiceTest {

    @Test
    public void localFiltersListEveryTypeInOrderInANewList() {
        List<FilterEffect> filters = EffectService.getInst().getLocalFilters();
        List<FilterType> types = new ArrayList<FilterType>();
        for (FilterEffect filter : filters) {
            types.add(filter.getType());
        }
        assertEquals(Arrays.asList(FilterType.values()), types);
        assertEquals(FilterType.NORMAL, types.get(0));

        // Clearing the returned list must not shrink later results: the next call still yields all
        // 15 types.
        filters.clear();
        assertNotSame(filters, EffectService.getInst().getLocalFilters());
        assertEquals(15, EffectService.getInst().getLocalFilters().size());
    }
}
