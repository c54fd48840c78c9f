/*
 * Translates codes held in the shared AppApplication.dictionaryCache into display text, and for a
 * few dictionaries translates display text back into codes. Each lookup fetches one list of
 * DictionaryTree entries by its dotted dictionary name and treats a null list as having no
 * entries. It then scans the list linearly, comparing getKey or getValue with String.equals. Some
 * methods keep scanning after a match, so the last matching entry wins; others return at the first
 * match. String lookups give an empty string on a miss, except the vehicle length and vehicle type
 * value lookups, which give "--". Three methods return fixed appraisal code lists without reading
 * the cache.
 */
package com.velnovio.transport.utils;

import android.text.TextUtils;

import com.velnovio.transport.app.AppApplication;
import com.velnovio.transport.entity.DictionaryTree;

import java.util.ArrayList;
import java.util.List;

/**
 * 主要是用来查字典表的内容。
 */
public class DictionaryLookupUtils {

    /**
     * 服务类型
     * @param code 资源code
     * @return value
     */
    public static String findServiceTypeValue(String code) {
        // If several entries carry this code, the value of the last one is returned, because the
        // loop never breaks. A null list element is skipped by the guard before getKey is called.
        // A null code matches nothing, since it is only ever passed to equals.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("bidding.bidding.service_type");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * 计价方式
     */
    public static String findValuationUnitValue(String code) {
        // Uses the same last-match scan as findServiceTypeValue, but over the valuation unit
        // dictionary whose name carries the app suffix. It returns "" when the list is missing or
        // no key equals code.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("bidding.bidding.valuation_unit_app");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * 加价类型
     */
    public static String findAdditionalValuationUnitValue(String code) {
        // Uses the same last-match pattern over the additional valuation unit list. This
        // dictionary name sits under bidding_recruit rather than bidding, and names are compared
        // exactly as written.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("bidding.bidding_recruit.additional_valuation_unit");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }


    /**
     * 招标信息的结算方式
     */
    public static String findSettleTypeValue(String code) {
        // Returns at the first key match, so duplicate keys resolve to the earliest entry. Unlike
        // the last-match methods there is no null-element guard, so every element reached must be
        // non-null.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("common.common.payment");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 车辆长度：
     */
    public static String findVehicleLengthValue(String code) {
        // A null or empty code goes straight to the "--" fallback without scanning. A missing list
        // and an unmatched code also end at "--".
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_length");
        if (null != serviceTypeData && !TextUtils.isEmpty(code)) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "--";
    }
    /**
     * 车辆长度：
     */
    public static String findVehicleLengthKey(String value) {
        // Reverse lookup over the same vehicle length list: the first entry whose display value
        // equals the argument gives its key. The fallback is "" rather than the "--" of
        // findVehicleLengthValue. So passing that placeholder back in finds a key only if some
        // entry's value is literally "--".
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_length");
        if (null != serviceTypeData ) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getValue().equals(value)) {
                    return bean.getKey();
                }
            }
        }
        return "";
    }
    /**
     * 车辆类型：
     */
    public static String findVehicleTypeValue(String code) {
        // Mirrors findVehicleLengthValue for vehicle type codes, including the empty-code
        // pre-check and the "--" fallback.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_type_code");
        if (null != serviceTypeData && !TextUtils.isEmpty(code)) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "--";
    }
    /**
     * 车辆类型：
     */
    public static String findVehicleTypeKey(String value) {
        // Value-to-key counterpart of findVehicleTypeValue; the first matching entry wins and a
        // miss gives "".
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_type_code");
        if (null != serviceTypeData ) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getValue().equals(value)) {
                    return bean.getKey();
                }
            }
        }
        return "";
    }

    /**
     * 车辆号牌颜色：
     */
    public static String findPlateColorValue(String code) {
        // First-match key lookup for plate colour, with no empty-code pre-check and "" on a miss.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_plate_color_code");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }
    /**
     * 车辆号牌颜色：
     */
    public static String findPlateColorKey(String value) {
        // Reverse plate colour lookup: returns the key of the first entry whose value equals the
        // argument.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_plate_color_code");
        if (null != serviceTypeData ) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getValue().equals(value)) {
                    return bean.getKey();
                }
            }
        }
        return "";
    }


    /**
     * 车辆绑定时的审核状态
     */
    public static String findLicenseAuditRemarkValue(String code) {
        // This dictionary has two levels. The code is compared only with the children of each
        // top-level entry, never with the top-level keys themselves. Groups are searched in list
        // order, and the first child match across all groups is returned. getChildren must give a
        // non-null list for every entry reached before a match.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.license.audit_remark");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);

                //这个等级怎么有点乱。
                List<DictionaryTree.ChildrenBean> children = bean.getChildren();
                for (int j = 0; j < children.size(); j++) {
                    if (children.get(j).getKey().equals(code)) {
                        return children.get(j).getValue();
                    }
                }
            }
        }
        return "";
    }

    /**
     * 交易方式
     */
    public static String findTradeTypeValue(String code) {
        // First-match key lookup in the trade type dictionary, "" on a miss.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("matching.bidding.trade_type");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }


    /**
     * 保价
     */
    public static String findPolicyValue(String code) {
        // First-match key lookup in the policy dictionary, "" on a miss.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("matching.bidding.policy");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 空车吨位：
     */
    public static String findQualityValue(String code) {
        // Last-match lookup with a null-element guard over the tonnage scope dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_tonnage_scope");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * 空车体积：
     */
    public static String findVolumeValue(String code) {
        // Last-match lookup with a null-element guard over the volume scope dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.volume_scope");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * 空车轴数：
     */
    public static String findAxisNumValue(String code) {
        // First-match key lookup in the axis number dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_axis_number");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 空车轴数：
     */
    public static String findAxisNumKey(String value) {
        // Reverse axis number lookup: returns the key of the first entry whose value equals the
        // argument, or "".
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_axis_number");
        if (null != serviceTypeData ) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getValue().equals(value)) {
                    return bean.getKey();
                }
            }
        }
        return "";
    }

    /**
     * 车辆评定级别：
     */
    public static String findAppraiseValue(String code) {
        // Last-match lookup over the appraise dictionary, "" when nothing matches.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.resource.appraise");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * Builds a new list on every call holding the four codes 105 to 108, so a caller can modify it
     * without affecting anyone else. The cache is not consulted.
     */
    public static List<String> findAppraiseOneList() {

        List<String> codes = new ArrayList<>();
        codes.add("105");
        codes.add("106");
        codes.add("107");
        codes.add("108");
        return codes;
    }

    /**
     * Same as findAppraiseOneList, with the codes 205 to 208 in a fresh list.
     */
    public static List<String> findAppraiseTwoList() {

        List<String> codes = new ArrayList<>();
        codes.add("205");
        codes.add("206");
        codes.add("207");
        codes.add("208");
        return codes;
    }

    /**
     * Same again, with the codes 305 to 308 in a fresh list per call.
     */
    public static List<String> findAppraiseThreeList() {

        List<String> codes = new ArrayList<>();
        codes.add("305");
        codes.add("306");
        codes.add("307");
        codes.add("308");
        return codes;
    }
    /**
     * 车辆能源类别：
     */
    public static String findEnergyTypeValue(String code) {
        // First-match key lookup in the energy type dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_energy_type");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 车辆能源类别：
     */
    public static String findEnergyTypeKey(String value) {
        // Reverse energy type lookup: returns the key whose value equals the argument, or "".
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_energy_type");
        if (null != serviceTypeData ) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getValue().equals(value)) {
                    return bean.getKey();
                }
            }
        }
        return "";
    }

    /**
     * 车辆尾板
     */
    public static String findTailboardValue(String code) {
        // First-match key lookup in the tailboard dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_tailboard");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 车辆尾板
     */
    public static String findTailboardKey(String value) {
        // Reverse tailboard lookup, first match wins, "" on a miss.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.vehicle.vehicle_tailboard");
        if (null != serviceTypeData ) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getValue().equals(value)) {
                    return bean.getKey();
                }
            }
        }
        return "";
    }

    /**
     * 货主的取消类型
     */
    public static String findCancelTypeValue(String code) {
        // Reads shipment.shipment.cancel_type. This is a separate dictionary from the one used by
        // findDriverCancelTypeValue.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("shipment.shipment.cancel_type");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }


    /**
     * 司机的取消类型
     */

    public static String findDriverCancelTypeValue(String code) {
        // Reads matching.shipment.cancel_type, so the same code can map to different text than in
        // findCancelTypeValue.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("matching.shipment.cancel_type");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 招标信息的合同状态
     */

    public static String findRecruitContractValue(String code) {
        // Last-match lookup over the sign status dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("bidding.bidding.sign_status");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * 招标信息的竞标结果
     */

    public static String findRecruitResultValue(String code) {
        // Last-match lookup over a dictionary whose name contains bidding-recruit with a hyphen;
        // the name is matched exactly as written.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("bidding.bidding-recruit.bidding_apply_status");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * matching.receipt.reject_type
     * 运单驳回类型
     */

    public static String findRejectType(String code) {
        // Last-match lookup over the reject type dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("matching.receipt.reject_type");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * matching.request.receipt_audit_status
     * 电子回单的审核
     */

    public static String findReceiptAuditStatusValue(String code) {
        // Last-match lookup over the receipt audit status dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("matching.request.receipt_audit_status");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }

    /**
     * 发起招标的额外要求
     */
    public static String findRequirementValue(String code) {
        // First-match key lookup in the additional requirement dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("common.common.additional_requirement");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(code)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * bidding- 平台强行终止 的理由
     */
    public static String findTerminateReasonValue(String code) {
        // Last-match lookup over the platform terminate reason dictionary.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("bidding.bidding.platform_terminate_reason");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(code)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }
    public static String findDepositConfigValue(String value) {
        // The argument is compared with each entry's key, and that entry's value is returned, with
        // the last match winning. A miss gives "".
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("trade.trade.deposit_config_code");
        String code = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(value)) {
                    code = bean.getValue();
                }
            }
        }
        return code;
    }

    /**
     * resource.license.audit_remark
     * 减税状态
     */
    public static String findTaxStatusTypeValue(String value) {
        // Reads the same audit_remark list as findLicenseAuditRemarkValue, but looks only under
        // the first top-level entry keyed "20001". Within that group the last matching child wins.
        // The method returns as soon as that group has been scanned, so a miss there gives "" even
        // if other groups contain the key. value must be non-null once the group is reached,
        // because equals is called on it. Example: children keyed "A" and "B" with value "B" give
        // the "B" child's text.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.license.audit_remark");
        String code = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree dictionaryTree = serviceTypeData.get(i);
                if(dictionaryTree.getKey().equals("20001")){

                    List<DictionaryTree.ChildrenBean> children = dictionaryTree.getChildren();
                    for (int j = 0; j < children.size(); j++) {
                        DictionaryTree.ChildrenBean childrenBean = children.get(j);
                        if(value.equals(childrenBean.getKey())){
                            code = childrenBean.getValue();
                        }
                    }
                    return code;
                }
            }
        }
        return code;
    }

    /**
     * 费用项：根据 key，转为 value
     */
    public static String findCostItemValue(String key) {
        // First-match key lookup in the cost item dictionary, "" on a miss.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("finance.ebill.cost_item");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(key)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 货物类型：根据 key，转为 value
     */
    public static String findGoodsTypeValue(String key) {
        // First-match key lookup in the goods type dictionary, "" on a miss.
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("common.common.goods_type");
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (bean.getKey().equals(key)) {
                    return bean.getValue();
                }
            }
        }
        return "";
    }

    /**
     * 获取 key ， 得到Value。
     */
    public static String findAppConfig(String key) {
        // Treats this dictionary as a key-value config store, with the last match winning. A
        // missing key and an empty configured value both come back as "".
        List<DictionaryTree> serviceTypeData = AppApplication.dictionaryCache.get("resource.app.config");
        String value = "";
        if (null != serviceTypeData) {
            for (int i = 0; i < serviceTypeData.size(); i++) {
                DictionaryTree bean = serviceTypeData.get(i);
                if (null != bean && bean.getKey().equals(key)) {
                    value = bean.getValue();
                }
            }
        }
        return value;
    }
}
