/*
 * Loads a province, city and area tree from the PLCity.json asset and answers lookups over it,
 * either by six-character region code or by city name. init reads the asset through
 * AssetJsonReader and parses it with parseData. It then publishes the list in the static fields
 * and builds two index lists aligned with province and city positions. The code lookups walk
 * provinces, keep only provinces whose code shares the query's first two characters, and then
 * match cities and areas by exact code or by a three- or four-character prefix. findCityCode
 * instead searches city names. All state is static and shared, and init must run before any lookup
 * with non-empty input.
 */
package com.velnovio.transport.utils;

import android.content.Context;
import android.text.TextUtils;

import com.google.gson.Gson;
import com.velnovio.transport.entity.ProvinceBean;

import java.util.ArrayList;

import org.json.JSONArray;

/**
 * 解析来自assets目录的文本，并对所获得的地址数据进行合理的分配
 *
 */
public class CityDataManager {
    /**
     * Province tree that every find method walks; it stays null until init assigns it, so a lookup
     * with non-empty input before init throws NullPointerException.
     */
    public static ArrayList<ProvinceBean> provinces;

    //全国所有省份的集合，是省份集合数据的最原始来源
    public static ArrayList<ProvinceBean> allProvinces = new ArrayList<>();

    //和省份数据集合的for循环带来的下标成正比的集合,里面存放的是ArrayList<CityListBean>，
    //每一个ArrayList<CityListBean>相当于一个省份,内部对应的城市的的集合是ArrayList<AreaListBean>
    public static ArrayList<ArrayList<ProvinceBean.CityListBean>> cityListsByProvince = new ArrayList<>();

    //对应和省份和城市的for循环带来的成正比的下标的集合，里面存放的是ArrayList<ArrayList<AreaListBean>>,
    // 每一个ArrayList<AreaListBean>相当于一个市区（例如北京市区），内部对应的县区的集合为ArrayList<AreaListBean>
    public static ArrayList<ArrayList<ArrayList<ProvinceBean.CityListBean.AreaListBean>>> areaListsByCity = new ArrayList<>();

    /**
     * Returns the code of the first city, in province then city order, whose name contains address
     * as a substring. It returns an empty string when address is null or empty or nothing matches.
     * Only city names are searched, not provinces or areas, so a short fragment returns whichever
     * containing city comes first.
     */
    public static String findCityCode(String address) {
        if (TextUtils.isEmpty(address)) {
            return "";
        }
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean provinceBean = provinces.get(i);
            for (int j = 0; j < provinceBean.getCityList().size(); j++) {
                ProvinceBean.CityListBean cityBean = provinceBean.getCityList().get(j);
                String cityName = cityBean.getName();
                if (cityName.contains(address)) {
                    return cityBean.getCode();
                }
            }
        }
        return "";
    }

    /**
     * 通过地区编码找到地址名称
     */
    public static String findCityName(String cityCode) {
        // A null code or one whose length is not exactly six returns null before provinces is
        // touched, which also keeps the substring calls below in range.
        if (null == cityCode || cityCode.length() != 6) {
            return null;
        }
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean provinceBean = provinces.get(i);
            // Only provinces whose code begins with the query's first two characters are searched
            // further; for "440305", a province coded "440000" passes.
            if (provinceBean.getCode().startsWith(cityCode.substring(0, 2))) {
                if (provinceBean.getCode().equals(cityCode)) {
                    //省
                    return provinceBean.getName();
                } else {
                    for (int j = 0; j < provinceBean.getCityList().size(); j++) {
                        ProvinceBean.CityListBean cityBean = provinceBean.getCityList().get(j);
                        if (cityBean.getCode().equals(cityCode)) {
                            //市
                            if (provinceBean.getName().equals(cityBean.getName())) {
                                return provinceBean.getName();
                            } else {
                                return cityBean.getName();
                            }
                        } else {
                            // When the city code differs, that city's areas are checked, and an
                            // exact area match returns the city's name rather than the area's, so
                            // a district code resolves to its city.
                            for (int k = 0; k < cityBean.getAreaList().size(); k++) {
                                ProvinceBean.CityListBean.AreaListBean areaBean = cityBean.getAreaList().get(k);
                                if (areaBean.getCode().equals(cityCode)) {
                                    //县
                                    if (provinceBean.getName().equals(cityBean.getName())) {
                                        return provinceBean.getName();
                                    } else {
                                        return cityBean.getName();
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        return null;
    }

    /**
     * Builds the full place name by joining names with no separator. A province code gives the
     * province name, a city code gives province plus city, and an area code gives province plus
     * city plus area.
     */
    public static String findProvince(String cityCode) {
        if (null == cityCode || cityCode.length() != 6)
            return null;
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean provinceBean = provinces.get(i);
            if (provinceBean.getCode().startsWith(cityCode.substring(0, 2))) {
                if (provinceBean.getCode().equals(cityCode)) {
                    return provinceBean.getName();
                } else {
                    for (int j = 0; j < provinceBean.getCityList().size(); j++) {
                        ProvinceBean.CityListBean cityBean = provinceBean.getCityList().get(j);
                        // For "440305", only cities whose code starts with "4403" have their areas
                        // scanned for the exact code.
                        if (cityBean.getCode().startsWith(cityCode.substring(0, 4))) {
                            if (cityBean.getCode().equals(cityCode)) {
                                return provinceBean.getName() + cityBean.getName();
                            } else {
                                for (int k = 0; k < cityBean.getAreaList().size(); k++) {
                                    ProvinceBean.CityListBean.AreaListBean areaBean = cityBean.getAreaList().get(k);
                                    if (areaBean.getCode().equals(cityCode)) {
                                        return provinceBean.getName() + cityBean.getName() + areaBean.getName();
                                    }
                                }
                            }
                        }
                    }
                }
            }

        }
        return null;
    }
    /**
     * 查询县
     */
    public static String findProvinceForArea(String cityCode) {
        // Resolves a six-character code to a display name, returning null for anything else. A
        // province code gives the province name. A city code gives the province name, or province
        // plus city when the two names differ. Area codes take one of the two branches below,
        // depending on their first three characters.
        if (null == cityCode || cityCode.length() != 6) {
            return null;
        }
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean provinceBean = provinces.get(i);
            if (provinceBean.getCode().startsWith(cityCode.substring(0, 2))) {
                if (provinceBean.getCode().equals(cityCode)) {
                    //省
                    return provinceBean.getName();
                } else {
                    for (int j = 0; j < provinceBean.getCityList().size(); j++) {
                        ProvinceBean.CityListBean cityBean = provinceBean.getCityList().get(j);
                        if (cityBean.getCode().equals(cityCode)) {
                            //市
                            if (provinceBean.getName().equals(cityBean.getName())) {
                                return provinceBean.getName();
                            } else {
                                return provinceBean.getName() + cityBean.getName();
                            }
                        } else {
                            //城市的code是6位数，但是北京的城市code一般是110开头的，上海是310开头，重庆是500开头，天津是120开头的，和省的code一样
                            if (cityCode.startsWith("110") || cityCode.startsWith("120") || cityCode.startsWith("310")
                                    || cityCode.startsWith("500") || cityCode.startsWith("710") || cityCode.startsWith("810")
                                    || cityCode.startsWith("820")) {
                                //直辖市
                                if (cityBean.getCode().startsWith(cityCode.substring(0, 3))) {
                                    // For codes with one of the listed three-character prefixes,
                                    // the first non-matching city whose code shares those three
                                    // characters decides the result. A matching area returns city
                                    // plus area name when the province and city names are equal,
                                    // and the city name alone otherwise.
                                    for (int k = 0; k < cityBean.getAreaList().size(); k++) {
                                        ProvinceBean.CityListBean.AreaListBean areaBean = cityBean.getAreaList().get(k);
                                        if (areaBean.getCode().equals(cityCode)) {
                                            //县
                                            if (provinceBean.getName().equals(cityBean.getName())) {
                                                return cityBean.getName() + areaBean.getName();

                                            } else {
                                                return cityBean.getName();
                                            }
                                        }
                                    }
                                    // Returned even when no area matches, so any code sharing the
                                    // three-character prefix resolves to this city's name instead
                                    // of falling through to null.
                                    return cityBean.getName();
                                }
                            } else {//非直辖市
                                // Other codes narrow cities by four characters and return
                                // province, city and area names joined only on an exact area
                                // match. For "440305", that gives the names of its province, of
                                // the city coded "440300" and of area "440305".
                                if (cityBean.getCode().startsWith(cityCode.substring(0, 4))) {
                                    for (int k = 0; k < cityBean.getAreaList().size(); k++) {
                                        ProvinceBean.CityListBean.AreaListBean areaBean = cityBean.getAreaList().get(k);
                                        if (areaBean.getCode().equals(cityCode)) {
                                            //县
                                            return provinceBean.getName() + cityBean.getName() + areaBean.getName();
                                        }
                                    }
                                }
                            }

                        }
                    }
                }
            }

        }
        return null;
    }

    /**
     * 查询市
     */
    public static String findProvinceForCity(String cityCode) {
        // Same province, city and three-character-prefix handling as findProvinceForArea. It
        // differs only for other codes, as shown below.
        if (null == cityCode || cityCode.length() != 6) {
            return null;
        }
        for (int i = 0; i < provinces.size(); i++) {
            ProvinceBean provinceBean = provinces.get(i);
            if (provinceBean.getCode().startsWith(cityCode.substring(0, 2))) {
                if (provinceBean.getCode().equals(cityCode)) {
                    //省
                    return provinceBean.getName();
                } else {
                    for (int j = 0; j < provinceBean.getCityList().size(); j++) {
                        ProvinceBean.CityListBean cityBean = provinceBean.getCityList().get(j);
                        if (cityBean.getCode().equals(cityCode)) {
                            //市
                            if (provinceBean.getName().equals(cityBean.getName())) {
                                return provinceBean.getName();
                            } else {
                                return provinceBean.getName() + cityBean.getName();
                            }
                        } else {
                            //城市的code是6位数，但是北京的城市code一般是110开头的，上海是310开头，重庆是500开头，天津是120开头的，和省的code一样
                            if (cityCode.startsWith("110") || cityCode.startsWith("120") || cityCode.startsWith("310")
                                    || cityCode.startsWith("500") || cityCode.startsWith("710") || cityCode.startsWith("810")
                                    || cityCode.startsWith("820")) {
                                //直辖市
                                if (cityBean.getCode().startsWith(cityCode.substring(0, 3))) {
                                    for (int k = 0; k < cityBean.getAreaList().size(); k++) {
                                        ProvinceBean.CityListBean.AreaListBean areaBean = cityBean.getAreaList().get(k);
                                        if (areaBean.getCode().equals(cityCode)) {
                                            //县
                                            if (provinceBean.getName().equals(cityBean.getName())) {
                                                return cityBean.getName() + areaBean.getName();

                                            } else {
                                                return cityBean.getName();
                                            }
                                        }
                                    }
                                    return cityBean.getName();
                                }
                            } else {//非直辖市
                                if (cityBean.getCode().startsWith(cityCode.substring(0, 4))) {
                                    // Any city sharing the first four characters yields province
                                    // plus city name without its areas being checked. For
                                    // "440305", the city "440300" matches even if no area "440305"
                                    // exists.
                                    return provinceBean.getName() + cityBean.getName();
                                }
                            }

                        }
                    }
                }
            }

        }
        return null;
    }
    /**
     * Reads PLCity.json from assets, parses it and stores the same list in allProvinces and
     * provinces. It then fills cityListsByProvince and areaListsByCity so that index i is province
     * i and index [i][j] is city j of that province.
     */
    public static void init(Context context) {

        //获取assets目录下的json文件数据
        AssetJsonReader jsonReader = new AssetJsonReader();
        String jsonStr = jsonReader.getJson(context, "PLCity.json");
        ArrayList<ProvinceBean> province = parseData(jsonStr);

        //数据的最原始来源
        allProvinces = province;
        // provinces and allProvinces now refer to one list object, so changes made through either
        // are seen by both.
        provinces = province;
        for (int i = 0; i < provinces.size(); i++) {
            ArrayList<ProvinceBean.CityListBean> cityLists = new ArrayList<>();
            ArrayList<ArrayList<ProvinceBean.CityListBean.AreaListBean>> areaLists = new ArrayList<>();

            for (int j = 0; j < provinces.get(i).getCityList().size(); j++) {
                cityLists.add(provinces.get(i).getCityList().get(j));

                // Each area list is a new ArrayList filled by addAll, so adding to or removing
                // from it leaves the city bean's own area list unchanged; the area objects
                // themselves are shared.
                ArrayList<ProvinceBean.CityListBean.AreaListBean> areaList = new ArrayList<>();

                areaList.addAll(provinces.get(i).getCityList().get(j).getAreaList());
                areaLists.add(areaList);

            }
            // One row per province is appended to each index list, keeping both aligned with
            // provinces as long as they started empty.
            cityListsByProvince.add(cityLists);
            areaListsByCity.add(areaLists);
        }

    }


    /**
     * 解析省份的json数据
     *
     * @param result 来自assets目录下json文件中的json
     */
    public static ArrayList<ProvinceBean> parseData(String result) {//Gson 解析
        // Converts each element of the JSON array to a ProvinceBean with Gson and returns the list
        // even when parsing fails.
        ArrayList<ProvinceBean> detail = new ArrayList<>();
        try {
            JSONArray data = new JSONArray(result);
            Gson gson = new Gson();
            for (int i = 0; i < data.length(); i++) {
                ProvinceBean provinceBean = gson.fromJson(data.optJSONObject(i).toString(), ProvinceBean.class);
                detail.add(provinceBean);
            }
        } catch (Exception e) {
            // Any exception, such as malformed text or an element that is not an object, is
            // printed and stops parsing. The result then holds only the provinces read before it
            // and may be empty.
            e.printStackTrace();
        }
        return detail;
    }
}
