/*
 * Holds one acceptance letter record as a LitePal row: because the class extends DataSupport, each
 * field not marked ignore is stored as a column, and the getters and setters are how other code
 * reads and writes them. Besides plain accessors, several getters turn stored text or 0/1 flags
 * into small integer codes or into a combined string, covering the examination scheme, business
 * type, appliance source, mandatory verification, certificate collection and the two acceptor
 * options. The text-to-code getters fall back to their first code whenever the text is empty or
 * matches no option, so a caller cannot tell an unset value from the first option.
 */
package model;

import android.text.TextUtils;

import org.litepal.annotation.Column;
import org.litepal.crud.DataSupport;

/**
 * Rows are looked up, given a server sid and checked for existence by GenDBUtils, which keys them
 * on acceptanceNoInApp.
 */
public class TaskApplianceModel extends DataSupport {
    /**
     * The column annotation applies to id alone, giving it a unique constraint and a declared
     * default.
     */
    @Column(defaultValue = "unknown",unique = true)
    private int id;//ID
    /**
     * Key assigned in the app, of the form tamnew followed by five padded digits as built by
     * GenDBUtils.getNewAcceptanceNoInApp.
     */
    private String acceptanceNoInApp;//流转函app内置ID
    /**
     * Filled in after the record exists, through
     * GenDBUtils.setTheTaskApplianceModelSIDByAcceptanceNo, which matches rows on
     * acceptanceNoInApp.
     */
    private String sid;//服务端SID
    private String acceptanceNo;//委托流水号
    private String agreementNo;//合同号
    private String client;//客户
    private String clientBranch;//客户分支机构
    private String clientDepartment;//客户分支机构部门
    private String area;//区域
    private String industry;//行业
    private String clientCertCompanyName;//客户认证公司名称
    private String address;//地址
    private String contactMan;//联系人
    private String contactManPhone;//联系人电话
    private String fax;//传真
    private String postcode;//邮编
    private String acceptance;//受理人
    private String acceptanceDate;//受理日期
    /**
     * Treated as a 0/1 checkbox flag and combined with examinationSchemeClientAssign by
     * getExaminationSchemeInt.
     */
    private int examinationSchemeArgeeOwn;//审查标准/依据 同意自定
    private int examinationSchemeClientAssign;//指定审查标准/依据
    private String otherRequirements;//其他要求和申请
    /**
     * Treated as a 0/1 flag and combined with acceptorSignClear into one string by
     * getAcceptorSignCorrespondAndSignClear.
     */
    private int acceptorSignCorrespond;//受理人出证后去证书 附带字段
    private int acceptorSignClear;//受理人 出证后去合格标识及Logo 附带字段
    private String OtherContent;//其他 附带字段
    /**
     * Expected to hold one of the three Chinese option strings that getBusinessTypeInt maps to
     * codes 0, 1 and 2.
     */
    private String businessType;//业务种类（检定、校准、测试）
    private String applianceName;//器具名称
    private String applianceNo;//器具编号
    private String applianceCategory;//器具类别
    private String model;//型号
    private String rangeAbility;//量程范围
    private String accuracy;//器具准确度
    private String factoryName;//制造厂商
    private String factoryDate;//出厂日期
    private String factoryNo;//出厂编号
    private String unitOfQuantity;//量值单位
    /**
     * Expected to hold one of the three option strings that getApplianceSourceInt maps to codes 0,
     * 1 and 2.
     */
    private String applianceSource;//器具来源（送检|下厂|定量包装）
    private String applianceState;//器具状态
    private String mandatoryVerification;//是否强检（是|否）
    private String legalCategory;//法规类别
    /**
     * Read both by getGetCertMethodInt, which codes the three options from 0, and by
     * getGetCertMethodIntPlus, which codes them from 1.
     */
    private String getCertMethod;//取证方式(自取|邮寄|其他)
    private String mainTestDepartment;//主检部门
    private String mainTestMan;//主检人
    private String delegationDate;//委托日期
    private String contractedCompleteDate;//合同完成日期
    private int uploadedState;//是否上传过

    /**
     * Ignored by the table mapping, so the value is never saved and a record read back from the
     * database starts with it unset.
     */
    @Column(ignore = true)
    private String sortLetters;//显示数据拼音的首字母

    /**
     * Never returns null, so sorting or comparison code can call string methods on the result even
     * when the letters were never set.
     */
    public String getSortLetters() {
        return sortLetters!=null?sortLetters:"";
    }

    public void setSortLetters(String sortLetters) {
        this.sortLetters = sortLetters;
    }

    public int getId() {
        return id;
    }
    public void setId(int id) {
        this.id = id;
    }

    public String getAcceptanceNoInApp() {
        return acceptanceNoInApp;
    }

    public void setAcceptanceNoInApp(String acceptanceNoInApp) {
        this.acceptanceNoInApp = acceptanceNoInApp;
    }

    public String getSid() {
        return sid;
    }

    public void setSid(String sid) {
        this.sid = sid;
    }

    public String getAcceptanceNo() {
        return acceptanceNo;
    }

    public void setAcceptanceNo(String acceptanceNo) {
        this.acceptanceNo = acceptanceNo;
    }

    public String getAgreementNo() {
        return agreementNo;
    }

    public void setAgreementNo(String agreementNo) {
        this.agreementNo = agreementNo;
    }

    public String getClient() {
        return client;
    }

    public void setClient(String client) {
        this.client = client;
    }

    public String getClientBranch() {
        return clientBranch;
    }

    public void setClientBranch(String clientBranch) {
        this.clientBranch = clientBranch;
    }

    public String getClientDepartment() {
        return clientDepartment;
    }

    public void setClientDepartment(String clientDepartment) {
        this.clientDepartment = clientDepartment;
    }

    public String getArea() {
        return area;
    }

    public void setArea(String area) {
        this.area = area;
    }

    public String getIndustry() {
        return industry;
    }

    public void setIndustry(String industry) {
        this.industry = industry;
    }

    public String getClientCertCompanyName() {
        return clientCertCompanyName;
    }

    public void setClientCertCompanyName(String clientCertCompanyName) {
        this.clientCertCompanyName = clientCertCompanyName;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getContactMan() {
        return contactMan;
    }

    public void setContactMan(String contactMan) {
        this.contactMan = contactMan;
    }

    public String getContactManPhone() {
        return contactManPhone;
    }

    public void setContactManPhone(String contactManPhone) {
        this.contactManPhone = contactManPhone;
    }

    public String getFax() {
        return fax;
    }

    public void setFax(String fax) {
        this.fax = fax;
    }

    public String getPostcode() {
        return postcode;
    }

    public void setPostcode(String postcode) {
        this.postcode = postcode;
    }

    public String getAcceptance() {
        return acceptance;
    }

    public void setAcceptance(String acceptance) {
        this.acceptance = acceptance;
    }

    public String getAcceptanceDate() {
        return acceptanceDate;
    }

    public void setAcceptanceDate(String acceptanceDate) {
        this.acceptanceDate = acceptanceDate;
    }

    public int getExaminationSchemeArgeeOwn() {
        return examinationSchemeArgeeOwn;
    }
    /**
     * Returns the same stored value as getExaminationSchemeArgeeOwn; the Int variants below for
     * the other flags likewise repeat their plain getters.
     */
    public int getExaminationSchemeArgeeOwnInt() {
       return examinationSchemeArgeeOwn;
    }

    /**
     * ArgeeOwn is checked after ClientAssign, so it wins: ClientAssign 1 with ArgeeOwn 0 gives 1,
     * both set to 1 gives 0, and both 0 gives 0, making 1 possible only when ClientAssign is 1 and
     * ArgeeOwn is not.
     */
    public int getExaminationSchemeInt() {
        int ss=0;
        if(examinationSchemeClientAssign==1)
             ss=1;
        if(examinationSchemeArgeeOwn==1)
            ss=0;
        if(examinationSchemeArgeeOwn==0&&examinationSchemeClientAssign==0)
            ss=0;//两个都没有勾选时为0
        return ss;
    }
    public void setExaminationSchemeArgeeOwn(int examinationSchemeArgeeOwn) {
        this.examinationSchemeArgeeOwn = examinationSchemeArgeeOwn;
    }

    public int getExaminationSchemeClientAssign() {
        return examinationSchemeClientAssign;
    }
    public int getExaminationSchemeClientAssignInt() {
        return examinationSchemeClientAssign;
    }
    public void setExaminationSchemeClientAssign(int examinationSchemeClientAssign) {
        this.examinationSchemeClientAssign = examinationSchemeClientAssign;
    }

    public String getOtherRequirements() {
        return otherRequirements;
    }

    public void setOtherRequirements(String otherRequirements) {
        this.otherRequirements = otherRequirements;
    }

    public int getAcceptorSignCorrespond() {
        return acceptorSignCorrespond;
    }

    /**
     * 获取 受理人 出证后去证书 或 出证后去合格标识及Logo 字符串集
     * @return 组字符串(NULL 表示 出证后去证书和出证后去合格标识及Logo 都没有勾选;0表示 出证后去证书 被勾选)
     */
    public String getAcceptorSignCorrespondAndSignClear() {
        // The starting empty string is always replaced: both flags 1 give "0;1", only
        // acceptorSignClear 1 gives "1", and any other values give "NULL".
        String ss="";
        if(acceptorSignCorrespond==1&&acceptorSignClear==1)
            ss="0;1";
        else if(acceptorSignCorrespond==1)
            ss="0";
        else if(acceptorSignClear==1)
            ss="1";
        else
            ss="NULL";
        return ss;
    }
    public int getAcceptorSignCorrespondInt() {
       return acceptorSignCorrespond;
    }
    /**
     * Only the exact value 1 counts as true; 0 and any other stored number give false.
     */
    public Boolean getAcceptorSignCorrespondBool() {
       return acceptorSignCorrespond == 1;
    }
    public void setAcceptorSignCorrespond(int acceptorSignCorrespond) {
        this.acceptorSignCorrespond = acceptorSignCorrespond;
    }

    public int getAcceptorSignClear() {
        return acceptorSignClear;
    }
    public int getAcceptorSignClearInt() {
      return acceptorSignClear;
    }
    /**
     * Same rule as getAcceptorSignCorrespondBool: only 1 is true.
     */
    public Boolean getAcceptorSignClearBool() {
       return acceptorSignClear == 1;
    }

    public void setAcceptorSignClear(int acceptorSignClear) {
        this.acceptorSignClear = acceptorSignClear;
    }

    public String getOtherContent() {
        return OtherContent;
    }

    public void setOtherContent(String otherContent) {
        // Writes the capitalised field OtherContent, which is the name the table mapping sees for
        // this column.
        OtherContent = otherContent;
    }

    public String getBusinessType(){
        return  businessType;
    }

    /**
     * Verification maps to 0, calibration to 1 and testing to 2; a null, empty or unmatched value
     * keeps the initial 0, the same code as verification.
     */
    public int getBusinessTypeInt() {
        int ss=0;
        if(TextUtils.isEmpty(businessType))
            ss=0;
        else{
            switch (businessType){
                case "检定":
                    ss=0;
                    break;
                case "校准":
                    ss=1;
                    break;
                case "测试":
                    ss=2;
                    break;
            }
        }

        return ss;
    }

    public void setBusinessType(String businessType){
        this.businessType=businessType;
    }

    public String getApplianceName() {
        return applianceName;
    }

    public void setApplianceName(String applianceName) {
        this.applianceName = applianceName;
    }

    public String getApplianceNo() {
        return applianceNo;
    }

    public void setApplianceNo(String applianceNo) {
        this.applianceNo = applianceNo;
    }

    public String getApplianceCategory() {
        return applianceCategory;
    }

    public void setApplianceCategory(String applianceCategory) {
        this.applianceCategory = applianceCategory;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String getRangeAbility() {
        return rangeAbility;
    }

    public void setRangeAbility(String rangeAbility) {
        this.rangeAbility = rangeAbility;
    }

    public String getAccuracy() {
        return accuracy;
    }

    public void setAccuracy(String accuracy) {
        this.accuracy = accuracy;
    }

    public String getFactoryName() {
        return factoryName;
    }

    public void setFactoryName(String factoryName) {
        this.factoryName = factoryName;
    }

    public String getFactoryDate() {
        return factoryDate;
    }

    public void setFactoryDate(String factoryDate) {
        this.factoryDate = factoryDate;
    }

    public String getFactoryNo() {
        return factoryNo;
    }

    public void setFactoryNo(String factoryNo) {
        this.factoryNo = factoryNo;
    }

    public String getUnitOfQuantity() {
        return unitOfQuantity;
    }

    public void setUnitOfQuantity(String unitOfQuantity) {
        this.unitOfQuantity = unitOfQuantity;
    }

    public String getApplianceSource() {
        return applianceSource;
    }

    /**
     * The options map to 0, 1 and 2 in the order listed; empty or unknown text also yields 0,
     * matching the first option.
     */
    public int getApplianceSourceInt(){
        int ss=0;
        if(TextUtils.isEmpty(applianceSource))
            ss=0;
        else{
            switch (applianceSource){
                case "送检":
                    ss=0;
                    break;
                case "下厂":
                    ss=1;
                    break;
                case "定量包装":
                    ss=2;
                    break;
            }
        }

        return ss;
    }

    public void setApplianceSource(String applianceSource) {
        this.applianceSource = applianceSource;
    }

    public String getApplianceState() {
        return applianceState;
    }

    public void setApplianceState(String applianceState) {
        this.applianceState = applianceState;
    }

    public String getMandatoryVerification() {
        return mandatoryVerification;
    }

    /**
     * Yes maps to 0 and no to 1, so an empty or unrecognised value reads as 0, the same as yes.
     */
    public int getMandatoryVerificationInt() {
        int ss=0;
        if(TextUtils.isEmpty(mandatoryVerification))
            ss=0;
        else{
            switch (mandatoryVerification){
                case "是":
                    ss=0;
                    break;
                case "否":
                    ss=1;
                    break;
            }
        }

        return ss;
    }

    public void setMandatoryVerification(String mandatoryVerification) {
        this.mandatoryVerification = mandatoryVerification;
    }

    public String getLegalCategory() {
        return legalCategory;
    }

    public void setLegalCategory(String legalCategory) {
        this.legalCategory = legalCategory;
    }

    public String getGetCertMethod() {
        return getCertMethod;
    }

    /**
     * Self-collection gives 0, mail 1 and other 2; empty or unmatched text also gives 0.
     */
    public int getGetCertMethodInt(){
        int ss=0;
        if(TextUtils.isEmpty(getCertMethod))
            ss=0;
        else{
            switch (getCertMethod){
                case "自取":
                    ss=0;
                    break;
                case "邮寄":
                    ss=1;
                    break;
                case "其他":
                    ss=2;
                    break;
            }
        }
        return ss;
    }
    /**
     * Same mapping as getGetCertMethodInt shifted up by one, so the codes run 1 to 3 and empty or
     * unmatched text gives 1.
     */
    public int getGetCertMethodIntPlus(){
        int ss=1;
        if(TextUtils.isEmpty(getCertMethod))
            ss=1;
        else{
            switch (getCertMethod){
                case "自取":
                    ss=1;
                    break;
                case "邮寄":
                    ss=2;
                    break;
                case "其他":
                    ss=3;
                    break;
            }
        }
        return ss;
    }

    public void setGetCertMethod(String getCertMethod) {
        this.getCertMethod = getCertMethod;
    }

    public String getMainTestDepartment() {
        return mainTestDepartment;
    }

    public void setMainTestDepartment(String mainTestDepartment) {
        this.mainTestDepartment = mainTestDepartment;
    }

    public String getMainTestMan() {
        return mainTestMan;
    }

    public void setMainTestMan(String mainTestMan) {
        this.mainTestMan = mainTestMan;
    }

    public String getDelegationDate() {
        return delegationDate;
    }

    public void setDelegationDate(String delegationDate) {
        this.delegationDate = delegationDate;
    }

    public String getContractedCompleteDate() {
        return contractedCompleteDate;
    }

    public void setContractedCompleteDate(String contractedCompleteDate) {
        this.contractedCompleteDate = contractedCompleteDate;
    }

    /**
     * Stored as a plain int that this class never interprets; its meaning comes from whatever
     * callers pass to setUploadedState.
     */
    public int getUploadedState() {
        return uploadedState;
    }

    public void setUploadedState(int uploadedState) {
        this.uploadedState = uploadedState;
    }
}
