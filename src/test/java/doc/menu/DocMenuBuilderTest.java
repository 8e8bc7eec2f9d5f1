/*
 * Checks DocMenuBuilder, which turns a role's permission codes into the grouped menus of the
 * archive tabs. render flattens each group as "title[name=key;...]", so a single string comparison
 * also checks the order of groups and items. The tests compare menus built with the supervisor
 * flag and without it, and check that each builder answers only to its own family of keys.
 */
package doc.menu;

import com.daltalix.safemanagercloud.R;
import com.daltalix.safemanagercloud.entitle.MainDocItemDto;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import java.util.Arrays;
import java.util.List;

import static org.junit.Assert.assertEquals;

@RunWith(RobolectricTestRunner.class)
public class DocMenuBuilderTest {

    /** The role's codes as MainDocFragment hands them over (the list's toString). */
    private static String codes(String... codes) {
        // Two codes such as a and b give "[a, b]", the form the builders parse.
        return Arrays.asList(codes).toString();
    }

    private static String render(List<MainDocItemDto> groups) {
        StringBuilder out = new StringBuilder();
        for (MainDocItemDto group : groups) {
            out.append(group.getHeadTitle()).append('[');
            for (MainDocItemDto item : group.getMlist()) {
                out.append(item.getName()).append('=').append(item.getKey()).append(';');
            }
            out.append("] ");
        }
        // trim drops the space after the last group; an empty list renders as "".
        return out.toString().trim();
    }

    @Test
    public void supervisorsArchiveTabShowsOnlyGrantedGroupsAndItemsInFixedOrder() {
        String granted = codes("aqda.up", "aqda.up.xq.yhpczl", "aqda.up.xq.yhpczl.jcjl", "aqda.up.xq.sjksh",
                "aqda.up.xq.sjksh.aqrb", "aqda.up.xq.sbgd", "aqda.up.me.aqhy", "aqda.up.me.aqhy.aqhy");
        List<MainDocItemDto> tab = DocMenuBuilder.buildMenus(granted, true);
        // The groups come out in a fixed order, not in the order of the codes, and a granted group
        // with no granted items still appears, here as 设备工单[].
        assertEquals("数据可视化[安全日报=aqda.up.xq.sjksh.aqrb;] 设备工单[] 隐患排查治理[检查记录=aqda.up.xq.yhpczl.jcjl;]", render(tab));
        assertEquals(R.mipmap.doc_safe_day_report_icon, tab.get(0).getMlist().get(0).getImageId());
        assertEquals("安全会议[安全会议=aqda.up.me.aqhy.aqhy;]", render(DocMenuBuilder.buildMeMenus(granted, true)));
        // The same up codes with the flag false give no menu at all.
        assertEquals("", render(DocMenuBuilder.buildMenus(granted, false)));
    }

    @Test
    public void enterpriseFamilyAndUnitArchiveUseTheirOwnKeys() {
        String enterprise = codes("aqda.down", "aqda.down.xq.jcda", "aqda.down.xq.jcda.jzw", "aqda.down.me.sjksh",
                "aqda.down.me.sjksh.aqrb");
        assertEquals("基础档案[建筑物=aqda.down.xq.jcda.jzw;]", render(DocMenuBuilder.buildMenus(enterprise, false)));
        assertEquals("数据可视化[安全日报=aqda.down.me.sjksh.aqrb;]", render(DocMenuBuilder.buildMeMenus(enterprise, false)));
        // Enterprise codes give no unit archive menu; the unit archive needs its own
        // aqda.up.xq.dwda keys, as the next lines show.
        assertEquals("", render(DocMenuBuilder.buildDwaqdaMenus(enterprise)));

        String unit = codes("aqda.up.xq.dwda.dwaqda.jcda.jbxx");
        assertEquals("基础档案[基本信息=aqda.up.xq.dwda.dwaqda.jcda.jbxx;]", render(DocMenuBuilder.buildDwaqdaMenus(unit)));
        assertEquals("单位档案[单位安全档案=aqda.up.xq.dwda.dwaqda;]", render(DocMenuBuilder.buildMenus(unit, true)));
    }
}
