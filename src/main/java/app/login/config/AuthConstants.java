package app.login.config;

/**
 * 认证相关的常量定义
 */
public class AuthConstants {

    /**
     * SDK授权信息
     */
    public static final String sdkInfo = "NtFwqRANCg2R8UO3DikvFtYRXlsUrwDTPIlOeHo6NtvGmy9JeZrMl6vPdmHLMDN5s6iTNOJf5P5+vbh+Ky7xhS2WGw07yuHGsiJROLGHdFyjeWki4QFadOgPRwrm+VBpSd4ih8VsLMbu1RYsdcUtut5u/HZNOPSAzvViNzHPf/PoxrcN1UK3snQnKgiCocbPdOtoAPtcDTkDisYDQBGwfQEZ1pb4iL3PASb4e9nnDuhKjj53Am8YvqE3z7pqGqbp1JJtcQ7vbsIsy22S79RrpBa+EBEn5h7knUzpxhLMrivW6T9QDcMMdWWaOZTwM0ob9nkGtc+W8Ag=";

    /**
     * 网络超时时间（毫秒）
     */
    public static final int timeoutMs = 5000;
    /**
     * 服务协议URL
     */
    public static final String serviceAgreementUrl = "#/agreement?title=优居信息服务协议&code=owner_ser_prol";

    /**
     * 隐私政策URL
     */
    public static final String privacyPolicyUrl = "#/agreement?title=优居隐私政策&code=owner_priv_prol";

    /**
     * 知识产权URL
     */
    public static final String propertyKnowledgeUrl = "#/agreement?title=优居知识产权及用户行为规范说明&code=owner_prop_priv_prol";
}
