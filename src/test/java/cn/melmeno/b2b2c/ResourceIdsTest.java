package cn.melmeno.b2b2c;

import static org.junit.Assert.assertEquals;

import org.junit.Test;

/** The build pins each resource to the number the code's id classes give, libraries' R too. */
public class ResourceIdsTest {
    @Test
    public void generatedIdsKeepTheCodesNumbers() {
        assertEquals(ViewIds.aa_et_consignee, R.id.aa_et_consignee);
        assertEquals(ResourceIds.abc_action_bar_home_description, R.string.abc_action_bar_home_description);
        assertEquals(DrawableIds.circle_banner_dian_blur, R.drawable.circle_banner_dian_blur);
        assertEquals(ArrayResourceIds.main_tags, R.array.main_tags);
        assertEquals(SoundIds.beep, R.raw.beep);
        assertEquals(app.http.AttrIds.drawerArrowStyle, R.attr.drawerArrowStyle);
        assertEquals(R.attr.drawerArrowStyle, android.support.v7.appcompat.R.attr.drawerArrowStyle);
    }
}
