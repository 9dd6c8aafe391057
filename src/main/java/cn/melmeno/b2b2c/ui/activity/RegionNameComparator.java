/*
 * Orders regions by the first letter of their names' pinyin, putting "#" after every other letter.
 * It is used when CityActivity sorts its city list.
 */
package cn.melmeno.b2b2c.ui.activity;

import cn.melmeno.b2b2c.model.bean.Region;

import app.format.PinyinUtils;

import java.util.Comparator;

public class RegionNameComparator implements Comparator {
    final CityActivity activity;

    public RegionNameComparator(CityActivity activity) {
        this.activity = activity;
    }

    public int compareRegion(Region a, Region b) {
        String letterA = PinyinUtils.toPinyin(a.getRegion_name()).substring(0, 1);
        String letterB = PinyinUtils.toPinyin(b.getRegion_name()).substring(0, 1);
        // Equal letters give 0, so items with the same letter keep their relative order under
        // Collections.sort. For example, "#" against "C" returns 1, so "#" sorts last. "B" against
        // "D" uses compareTo and returns a negative value.
        return letterA.equals(letterB) ? 0 : letterB.equals("#") ? -1 : letterA.equals("#") ? 1 : letterA.compareTo(letterB);
    }

    @Override
    public int compare(Object lhs, Object rhs) {
        return this.compareRegion((Region) lhs, (Region) rhs);
    }
}
