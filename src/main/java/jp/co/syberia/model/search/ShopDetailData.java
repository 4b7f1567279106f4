/*
 * Gson model of one shop's full detail record, with fields mapped from the JSON keys in the
 * annotations, plus derived checks built on them. The flags arrive mostly as strings, and the
 * checks below treat the value "1" as on. getShopServiceListInvalid gathers three sources into
 * JsonShopService objects: the facility list converted by getServiceList, the smart order and the
 * eat-in entry. It keeps the entries that are switched on and shown in the app, then sorts them.
 * The business-condition checks read the nested BusinessConditions object, and each returns false
 * when it is absent.
 */
package jp.co.syberia.model.search;

import android.text.TextUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import jp.co.syberia.model.response.JsonShopService;
import jp.co.syberia.model.response.ShopEatIn;
import jp.co.syberia.util.StringUtils;

import com.google.gson.annotations.SerializedName;
import unnamed.ServiceComparator;

public class ShopDetailData {

    @SerializedName("access1")
    private String access1;      //  アクセス1

    @SerializedName("access2")
    private String access2;  //  アクセス2

    public String getAccess1() {
        return access1;
    }

    /**
     * Takes the eat-in entry as an argument so any ShopEatIn can be tested. A null entry gives
     * false, and only a value of exactly "1" gives true, so "0", "" or a null value give false.
     */
    public boolean showEatIn(ShopEatIn smartOrderEi) {
        if (smartOrderEi == null) {
            return false;
        }
        return "1".equals(smartOrderEi.getValue());
    }

    /**
     * Applies the same test to this shop's own smart_order_ei field.
     */
    public boolean showEatIn() {
        return showEatIn(smartOrderEi);
    }

    /**
     * Orders JsonShopService items by ascending priority: negative when a comes first, zero on a
     * tie; both arguments must be non-null.
     */
    public static int compareByPriority(JsonShopService a, JsonShopService b) {
        return Integer.compare(a.getPriority(), b.getPriority());
    }

    public void setAccess1(String access1) {
        this.access1 = access1;
    }

    public String getAccess2() {
        return access2;
    }

    public void setAccess2(String access2) {
        this.access2 = access2;
    }

    @SerializedName("address")
    private Address address;

    public Address getAddress() {
        return address;
    }

    public void setAddress(Address address) {
        this.address = address;
    }

    /**
     * Returns the address text of the nested Address, or an empty string when the address object
     * is missing.
     */
    public String getAddressShop(){
        if (address != null) {
            return address.getAddress();
        } else {
            return "";
        }
    }


    @SerializedName("biko")
    private Biko biko;      //  	備考

    public Biko getBiko() {
        return biko;
    }

    public void setBiko(Biko biko) {
        this.biko = biko;
    }

    @SerializedName("brand_id")
    private String brandId;   //  	ブランドID

    public String getBrandId() {
        return brandId;
    }

    public void setBrandId(String brandId) {
        this.brandId = brandId;
    }

    /**
     * Source of the service_app, service_spo and service_status_quick flags read by the checks at
     * the end of the class.
     */
    @SerializedName("business_conditions")
    private BusinessConditions businessConditions;

    public BusinessConditions getBusinessConditions() {
        return businessConditions;
    }

    public void setBusinessConditions(BusinessConditions businessConditions) {
        this.businessConditions = businessConditions;
    }

    @SerializedName("business_hour")
    private BusinessHour businessHour;    //  	営業時間

    public BusinessHour getBusinessHour() {
        return businessHour;
    }

    /**
     * True only when business conditions exist and their service_app is "1". Whenever
     * business_conditions is present, its service_app must be non-null, because equals is called
     * on it.
     */
    public boolean isStoreOperates() {
        return (getBusinessConditions() != null && getBusinessConditions().getServiceApp().equals("1"));
    }

    public void setBusinessHour(BusinessHour businessHour) {
        this.businessHour = businessHour;
    }

    /**
     * Kept as Object, so Gson stores whatever JSON shape arrives (map, list, string or number)
     * without a typed model; the four SNS fields below are handled the same way.
     */
    @SerializedName("campaign")
    private Object campaign;    //  	キャンペーン

    public Object getCampaign() {
        return campaign;
    }

    public void setCampaign(Object campaign) {
        this.campaign = campaign;
    }

    @SerializedName("comment")
    private String comment; //  店舗情報、コメント

    public String getComment() {
        return comment;
    }

    public void setComment(String comment) {
        this.comment = comment;
    }

    @SerializedName("created_at")
    private String createdAt;      //  	作成日

    public String getCreatedAt() {
        return createdAt;
    }

    public void setCreatedAt(String createdAt) {
        this.createdAt = createdAt;
    }

    @SerializedName("distance")
    private String distance;     //  	距離

    public String getDistance() {
        return distance;
    }

    public void setDistance(String distance) {
        this.distance = distance;
    }

    @SerializedName("drinkbar")
    private Drinkbar drinkbar;     //  	ドリンクバー

    public Drinkbar getDrinkbar() {
        return drinkbar;
    }

    public void setDrinkbar(Drinkbar drinkbar) {
        this.drinkbar = drinkbar;
    }

    @SerializedName("floor1")
    private Floor1 floor1;      //  	フロア1

    public Floor1 getFloor1() {
        return floor1;
    }

    public void setFloor1(Floor1 floor1) {
        this.floor1 = floor1;
    }

    @SerializedName("floor2")
    private Floor2 floor2;      //  	フロア2

    public Floor2 getFloor2() {
        return floor2;
    }

    public void setFloor2(Floor2 floor2) {
        this.floor2 = floor2;
    }

    @SerializedName("id")
    private String id;

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    @SerializedName("lat")
    private String lat;

    public String getLat() {
        return lat;
    }

    public void setLat(String lat) {
        this.lat = lat;
    }

    @SerializedName("lng")
    private String lng;

    public String getLng() {
        return lng;
    }

    public void setLng(String lng) {
        this.lng = lng;
    }

    @SerializedName("members_card")
    private MembersCard membersCard;     //  	会員カード

    public MembersCard getMembersCard() {
        return membersCard;
    }

    public void setMembersCard(MembersCard membersCard) {
        this.membersCard = membersCard;
    }

    @SerializedName("name")
    private String name;

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    @SerializedName("nosmoking_time")
    private String nosmokingTime;      //  	禁煙時間

    public String getNosmokingTime() {
        return nosmokingTime;
    }

    public void setNosmokingTime(String nosmokingTime) {
        this.nosmokingTime = nosmokingTime;
    }

    @SerializedName("point_service")
    private PointService pointService;     //  	ポイントサービス

    public PointService getPointService() {
        return pointService;
    }

    public void setPointService(PointService pointService) {
        this.pointService = pointService;
    }

    @SerializedName("register")
    private Register register;

    public Register getRegister() {
        return register;
    }

    public void setRegister(Register register) {
        this.register = register;
    }

    @SerializedName("service_latenight_fee")
    private ServiceLateNightFee serviceLateNightFee;    //  	深夜営業の割増サービス料

    public ServiceLateNightFee getServiceLateNightFee() {
        return serviceLateNightFee;
    }

    public void setServiceLateNightFee(ServiceLateNightFee serviceLateNightFee) {
        this.serviceLateNightFee = serviceLateNightFee;
    }

    @SerializedName("service_latenight_fee_percent")
    private String serviceLateNightFeePercent;    //  	深夜営業の割増サービス料（％）

    public String getServiceLateNightFeePercent() {
        return serviceLateNightFeePercent;
    }

    public void setServiceLateNightFeePercent(String serviceLateNightFeePercent) {
        this.serviceLateNightFeePercent = serviceLateNightFeePercent;
    }

    @SerializedName("service_latenight_fee_time")
    private ServiceLateNightFeeTime serviceLateNightFeeTime;    //  	深夜営業の割増サービス料時間

    public ServiceLateNightFeeTime getServiceLateNightFeeTime() {
        return serviceLateNightFeeTime;
    }

    public void setServiceLateNightFeeTime(ServiceLateNightFeeTime serviceLateNightFeeTime) {
        this.serviceLateNightFeeTime = serviceLateNightFeeTime;
    }

    @SerializedName("service_pickup_dt")
    private Integer servicePickupDT;

    /**
     * Unboxes service_pickup_dt, using 0 for a missing key, so isSupportModeDT can compare without
     * a null check.
     */
    public int getServicePickupDT() {
        return servicePickupDT != null ? servicePickupDT : 0;
    }

    /**
     * True only for the value 1; 0, a missing key or any other number gives false.
     */
    public boolean isSupportModeDT(){
        return getServicePickupDT() == 1;
    }

    /**
     * Facility entries from the services array. The list stays null when the key is absent, and
     * ShopDetailListResponse appends to it.
     */
    @SerializedName("services")
    private List<Facility> services = null;

    public List<Facility> getServices() {
        return services;
    }

    public void setServices(List<Facility> services) {
        this.services = services;
    }

    /**
     * Converts each Facility into a new JsonShopService by copying its fields across. The services
     * list must be non-null. Each facility id must be a decimal integer string, because
     * Integer.parseInt throws NumberFormatException otherwise. An empty list gives an empty
     * result, and each call builds fresh objects, so changes to the returned items do not reach
     * the facilities.
     */
    public ArrayList<JsonShopService> getServiceList() {
        ArrayList<JsonShopService> mServices = new ArrayList<>();
        for (int i = 0; i < getServices().size(); i++) {
            JsonShopService shopService = new JsonShopService();
            shopService.setId(Integer.parseInt(getServices().get(i).getId()));
            shopService.setIcon(getServices().get(i).getIcon());
            shopService.setLabel(getServices().get(i).getLabel());
            shopService.setName(getServices().get(i).getName());
            shopService.setType(getServices().get(i).getType());
            shopService.setType_title(getServices().get(i).getTypeTitle());
            shopService.setValue(getServices().get(i).getValue());
            shopService.setDisplay_app(getServices().get(i).getDisplayApp());
            shopService.setDisplay_priority(getServices().get(i).getDisplayPriority());
            mServices.add(shopService);
        }
        return mServices;
    }

    @SerializedName("shop_code")
    private String shopCode;    //  	お店コード

    public String getShopCode() {
        return shopCode;
    }

    public void setShopCode(String shopCode) {
        this.shopCode = shopCode;
    }

    /**
     * Builds the list of services to show. It starts from all converted facilities, then adds
     * smart_order and smart_order_ei when present. It keeps entries whose value is "1" (any case)
     * and whose display_app is "1", then sorts them with ServiceComparator(1). For example,
     * facilities with values "1", "0" and "1", all shown in the app, plus a smart order with value
     * "1", yield three items. Each entry with value "1" must have a non-null display_app, since
     * equals is called on it. When nothing qualifies, the result is an empty list, never null.
     */
    public ArrayList<JsonShopService> getShopServiceListInvalid() {

        ArrayList<JsonShopService> mResponseListService = new ArrayList<>();
        ArrayList<JsonShopService> shopServiceList = new ArrayList<>();
        // getServiceList rebuilds its list on every call, so this check and the copy below each
        // convert the facilities again.
        if (getServiceList() != null && getServiceList().size() > 0) {
            shopServiceList.addAll(getServiceList());
        }
        if (getSmartOrder() != null) {
            shopServiceList.add(getSmartOrder().toJsonShopService());
        }
        if (getSmartOrderEi() != null) {
            shopServiceList.add(getSmartOrderEi().toJsonShopService());
        }
        if (shopServiceList.size() > 0) {
            for (int i = 0; i < shopServiceList.size(); i++) {
                JsonShopService shopService = shopServiceList.get(i);
                if (shopService != null && !TextUtils.isEmpty(shopService.getValue()) && shopService.getValue().equalsIgnoreCase("1")
                        && shopService.getDisplay_app().equals("1")) {
                    mResponseListService.add(shopService);
                }
            }
        }

        Collections.sort(mResponseListService, new ServiceComparator(1));
        return mResponseListService;
    }

    @SerializedName("sns_facebook")
    private Object snsFacebook;     //  	Facebook

    public Object getSnsFacebook() {
        return snsFacebook;
    }

    public void setSnsFacebook(Object snsFacebook) {
        this.snsFacebook = snsFacebook;
    }

    @SerializedName("sns_innsta")
    private Object snsInnsta;     //  	Instagram

    public Object getSnsInnsta() {
        return snsInnsta;
    }

    public void setSnsInnsta(Object snsInnsta) {
        this.snsInnsta = snsInnsta;
    }

    @SerializedName("sns_line")
    private Object snsLine;     //  	Line

    public Object getSnsLine() {
        return snsLine;
    }

    public void setSnsLine(Object snsLine) {
        this.snsLine = snsLine;
    }

    @SerializedName("sns_twitter")
    private Object snsTwitter;      //  	Twitter

    public Object getSnsTwitter() {
        return snsTwitter;
    }

    public void setSnsTwitter(Object snsTwitter) {
        this.snsTwitter = snsTwitter;
    }

    @SerializedName("status")
    private String status; //  	ステータス

    /**
     * A missing status is reported as "0" rather than null.
     */
    public String getStatus() {
        return status == null ? "0" : status;
    }

    public void setStatus(String status) {
        this.status = status;
    }

    /**
     * smart_order entry. getShopServiceListInvalid converts it with toJsonShopService, and
     * ShopDetailListResponse copies it into services as a Facility.
     */
    @SerializedName("smart_order")
    private SmartOrder smartOrder; //  	スマートオーダー

    public SmartOrder getSmartOrder() {
        return smartOrder;
    }

    public void setSmartOrder(SmartOrder smartOrder) {
        this.smartOrder = smartOrder;
    }

    /**
     * Eat-in entry; showEatIn reads it, and getShopServiceListInvalid appends it to the display
     * list.
     */
    @SerializedName("smart_order_ei")
    private ShopEatIn smartOrderEi;

    public ShopEatIn getSmartOrderEi() {
        return smartOrderEi;
    }

    public void setSmartOrderEi(ShopEatIn smartOrderEi) {
        this.smartOrderEi = smartOrderEi;
    }

    @SerializedName("smart_order_quick")
    private SmartOrder smartOrderQuick; //  	スマートオーダークイック

    public SmartOrder getSmartOrderQuick() {
        return smartOrderQuick;
    }

    public void setSmartOrderQuick(SmartOrder smartOrderQuick) {
        this.smartOrderQuick = smartOrderQuick;
    }

    @SerializedName("tel")
    private Tel tel;       //  	電話番号

    public Tel getTel() {
        return tel;
    }

    public void setTel(Tel tel) {
        this.tel = tel;
    }

    @SerializedName("updated_at")
    private String updatedAt;       //  		更新日時

    public String getUpdatedAt() {
        return updatedAt;
    }

    public void setUpdatedAt(String updatedAt) {
        this.updatedAt = updatedAt;
    }

    @SerializedName("zenrin_code")
    private String zenrinCode;

    public String getZenrinCode() {
        return zenrinCode;
    }

    public void setZenrinCode(String zenrinCode) {
        this.zenrinCode = zenrinCode;
    }

    @SerializedName("znav")
    private Znav znav;            //  	ZNAV

    public Znav getZnav() {
        return znav;
    }

    public void setZnav(Znav znav) {
        this.znav = znav;
    }

    /**
     * Requires both service_spo and service_app to be "1". isSupportMobile checks only the first
     * and isStoreOperates only the second, so this is true exactly when both of those are.
     */
    public boolean isStoreEnable() {
        return getBusinessConditions() != null && getBusinessConditions().getServiceSpo().equals("1") && getBusinessConditions().getServiceApp().equals("1");
    }

    public boolean isSupportMobile() {
        return (getBusinessConditions() != null && getBusinessConditions().getServiceSpo().equals("1"));
    }

    /**
     * False when business conditions are missing or service_status_quick is null or empty;
     * otherwise true only for the value "1".
     */
    public boolean showTakeAway() {
        if (businessConditions == null)
            return false;
        if (StringUtils.isNullOrEmpty(businessConditions.getServiceStatusQuick())) {
            return false;
        }
        return "1".equals(businessConditions.getServiceStatusQuick());
    }
}
