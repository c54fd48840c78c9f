/*
 * Turns a page's class-style name into a Chinese label ending in an underscore, and returns an
 * empty string for null or for any name it does not list. A single static method does all the work
 * with a string switch. It keeps no state, so calls need no ordering.
 */
package unnamed;

public class PageNameMapper {
    /**
     * Matching is exact and case-sensitive, because a switch on String compares with equals. For
     * example, "MineFragment" gives "我的_", while "minefragment" or "MineActivity" fall through to
     * the empty result.
     */
    public static String getPageName(String pageName) {
        // Starting with the empty result means both the null check and an unmatched name return it
        // unchanged.
        String bdPageName = "";
        // This check must come before the switch, which would throw NullPointerException on a null
        // string.
        if (pageName == null) {return bdPageName;}
        switch (pageName) {
            case "LoginActivity": bdPageName = "登录_"; break;
            case "ExecutingResultActivity": bdPageName = "运单执行结果_"; break;
            case "AboutActivity": bdPageName = "关于_"; break;
            case "AddBankCardActivity": bdPageName = "添加银行卡_"; break;
            // Several names share a label. Both add-bank-card pages give "添加银行卡_", and the same
            // holds for the two message-notification pages and the two wallet pages, so the label
            // alone cannot tell them apart.
            case "AddBankCardFragment": bdPageName = "添加银行卡_"; break;
            case "AddCardResultActivity": bdPageName = "添加银行卡结果_"; break;
            case "BankCardActivity": bdPageName = "银行卡列表_"; break;
            case "CancellationActivity": bdPageName = "注销账号_"; break;
            case "ConfirmGrabOrderActivity": bdPageName = "确认抢单_"; break;
            case "DriverLicenseVerifyActivity": bdPageName = "驾驶证认证_"; break;
            case "DriverPrepareActivity": bdPageName = "司机认证准备_"; break;
            case "DriverVerifyActivity": bdPageName = "司机认证_"; break;
            case "DriverVerifyListActivity": bdPageName = "司机准入信息列表_"; break;
            case "DriverVerifyResultFragment": bdPageName = "司机认证结果_"; break;
            case "FindGoodsFragment": bdPageName = "抢单大厅_"; break;
            case "GrabOrderActivity": bdPageName = "抢单_"; break;
            case "GrabOrderResultActivity": bdPageName = "抢单结果_"; break;
            case "HomeFragment": bdPageName = "首页_"; break;
            case "IdVerifyActivity": bdPageName = "身份证认证_"; break;
            case "InputBankNumFragment": bdPageName = "输入银行卡信息_"; break;
            case "MainActivity": bdPageName = "主界面_"; break;
            case "MessageNotifiActivity": bdPageName = "消息通知_"; break;
            case "MineFragment": bdPageName = "我的_"; break;
            case "MyVehicleActivity": bdPageName = "我的车辆_"; break;
            case "MyVehicleListFragment": bdPageName = "我的车辆列表_"; break;
            case "NotifiDetailFragment": bdPageName = "消息通知_"; break;
            case "PhotoExampleActivity": bdPageName = "ORC识别_"; break;
            case "PhotoViewActivity": bdPageName = "查看大图_"; break;
            case "PreviewPhotoActivity": bdPageName = "图片预览_"; break;
            case "QualificationVerifyActivity": bdPageName = "从业资格证认证_"; break;
            case "SelectCarTypeActivity": bdPageName = "选择车辆类型_"; break;
            case "SettingActivity": bdPageName = "设置_"; break;
            case "TaxGuideActivity": bdPageName = "操作指引_"; break;
            case "TaxReportActivity": bdPageName = "个税上报_"; break;
            case "UnbindBankCardActivity": bdPageName = "解绑银行卡_"; break;
            case "VehiclePrepareActivity": bdPageName = "车辆认证准备_"; break;
            case "VehicleVerifyActivity": bdPageName = "车辆认证_"; break;
            case "WalletActivity": bdPageName = "钱包_"; break;
            case "WalletDetailFragment": bdPageName = "钱包_"; break;
            case "WaybillDetailActivity": bdPageName = "运单详情_"; break;
            case "WaybillFragment": bdPageName = "运单_"; break;
            case "WayBillExecutingActivity": bdPageName = "运单执行_"; break;
            case "WayBillListFragment": bdPageName = "运单列表_"; break;
            case "WebViewActivity": bdPageName = "webView_"; break;
            case "WithdrawalActivity": bdPageName = "提现_"; break;
            case "WithdrawDetailsActivity": bdPageName = "提现详情_"; break;
        }
        // Every listed label ends in "_", while an unmatched name returns "" with no separator.
        return bdPageName;
    }
}
