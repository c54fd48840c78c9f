/*
 * Checks how CityDataManager turns six-digit region codes into joined names. It first uses a small
 * hand-built region list assigned straight to its provinces field, then the app's own data loaded
 * by init.
 */
package com.velnovio.transport.utils;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** Region codes of loading and unloading points become the route names on goods, bidding and recruit cards. */
@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class CityDataManagerTest {

    /**
     * Two provinces: a municipality whose one city has the province's name, and a province with
     * two cities, each with a single district.
     */
    private static final String REGIONS = "["
            + "{\"code\":\"110000\",\"name\":\"北京市\",\"cityList\":[{\"code\":\"110100\",\"name\":\"北京市\",\"areaList\":"
            + "[{\"code\":\"110105\",\"name\":\"朝阳区\"}]}]},"
            + "{\"code\":\"440000\",\"name\":\"广东省\",\"cityList\":["
            + "{\"code\":\"440100\",\"name\":\"广州市\",\"areaList\":[{\"code\":\"440106\",\"name\":\"天河区\"}]},"
            + "{\"code\":\"440300\",\"name\":\"深圳市\",\"areaList\":[{\"code\":\"440305\",\"name\":\"南山区\"}]}]}]";

    @Test
    public void codesResolveToRouteNames() {
        CityDataManager.provinces = CityDataManager.parseData(REGIONS);

        assertEquals("广东省", CityDataManager.findProvinceForCity("440000"));
        // A city or district code gives province plus city; for 440305 the district 南山区 is left
        // out of this lookup.
        assertEquals("广东省深圳市", CityDataManager.findProvinceForCity("440300"));
        assertEquals("广东省深圳市", CityDataManager.findProvinceForCity("440305"));
        // Where the city's name equals the province's, the name appears once and the district is
        // appended instead, so 110105 gives 北京市朝阳区.
        assertEquals("北京市", CityDataManager.findProvinceForCity("110100"));
        assertEquals("北京市朝阳区", CityDataManager.findProvinceForCity("110105"));
        // Unknown codes and codes that are not six digits both give null rather than a partial
        // name.
        assertNull(CityDataManager.findProvinceForCity("990101"));
        assertNull(CityDataManager.findProvinceForCity("4403"));

        assertEquals("广东省深圳市南山区", CityDataManager.findProvinceForArea("440305"));
        // findProvinceForArea needs a district that exists; an unknown district in a known city
        // still gives null.
        assertNull(CityDataManager.findProvinceForArea("440399"));

        assertEquals("深圳市", CityDataManager.findCityName("440305"));
        assertEquals("北京市", CityDataManager.findCityName("110105"));
    }

    @Test
    public void theAppsRegionDataHoldsEveryProvinceWithItsDistricts() {
        CityDataManager.init(RuntimeEnvironment.getApplication());

        assertEquals(31, CityDataManager.provinces.size());
        // Indexes follow the data's order, so this relies on which city comes first in the first
        // province.
        assertEquals(16, CityDataManager.areaListsByCity.get(0).get(0).size());   // 北京市's districts
        assertEquals("山东省济南市", CityDataManager.findProvinceForCity("370102"));
        assertEquals("山西省太原市小店区", CityDataManager.findProvinceForArea("140105"));
        assertEquals("重庆市城口县", CityDataManager.findProvinceForArea("500229"));
    }
}
