/* Stand-in backend, accounts: LoginService and the account calls of SystemService (lvmeng-system/assetCompany, sys/logout). */
package stubs.server

import com.google.gson.JsonObject
import java.util.UUID
import kotlin.random.Random

private val PHONE = Regex("^1\\d{10}$")

/** The app's UserInfo for a stored user: no password, company fields merged in, complete URLs filled. */
internal fun StubServer.userView(u: JsonObject): JsonObject {
    val v = view("user", u)
    v.remove("password")
    byId("companies", u.s("companyId"))?.let { c ->
        v.copyFrom(c, "companyName", "companyLogo", "companyEmail", "legalPersonName", "legalPersonPhone",
            "unifiedCreditCode", "businessLicenseUrl")
        if (v.s("invitationCode").isNullOrBlank()) v.put("invitationCode", c.s("invitationCode"))
    }
    v.put("avatarCompleteUrl", ossUrl(v.s("avatar")))
    v.put("idCardFrontFilePathCompleteUrl", ossUrl(v.s("idCardFrontFilePath")))
    v.put("idCardBackFilePathCompleteUrl", ossUrl(v.s("idCardBackFilePath")))
    return v
}

/** The members of a company as the app's Lawyer rows (its 同事 list). */
internal fun StubServer.colleagues(c: JsonObject): List<JsonObject> =
    list("users").filter { it.s("companyId") == c.s("id") }.map {
        obj("id" to it.s("id"), "lawyerName" to it.s("realname"), "avatar" to ossUrl(it.s("avatar")),
            "officeName" to c.s("companyName"), "operationTime" to 0, "tagNames" to jsonArray(emptyList()))
    }

internal fun StubServer.userByPhone(phone: String?) =
    phone?.let { p -> list("users").firstOrNull { it.s("phone") == p || it.s("username") == p } }

/** Login{userInfo, token} with a fresh random token. */
internal fun StubServer.session(u: JsonObject): JsonObject {
    val token = UUID.randomUUID().toString().replace("-", "")
    tokens[token] = u.s("id")!!
    return obj("userInfo" to userView(u), "token" to token)
}

internal fun StubServer.dropTokens(userId: String?) = tokens.entries.removeIf { it.value == userId }

/** Accepts a code sent to [phone] (whatever verifyCodeType it was sent for) and uses it up. */
internal fun StubServer.checkCode(phone: String, code: String?) {
    val key = smsCodes.entries.firstOrNull { it.key.startsWith("$phone:") && it.value == code }?.key
        ?: throw Biz("验证码错误或已失效")
    smsCodes.remove(key)
}

internal fun StubServer.newCompany(r: Req, owner: JsonObject): JsonObject {
    val c = obj("id" to newId(), "invitationCode" to "QY" + Random.nextInt(100000, 999999), "ownerId" to owner.s("id"),
        "createTime" to now())
    c.copyFrom(r.params, "companyName", "legalPersonName", "unifiedCreditCode", "legalPersonPhone", "companyEmail",
        "companyLogo", "businessLicenseUrl")
    return insert("companies", c)
}

internal fun StubServer.authRoutes() {
    route("POST lvmeng-system/assetCompany/sendSms", open = true) {
        val phone = need("phone", "手机号")
        if (!PHONE.matches(phone)) throw Biz("手机号格式不正确")
        val code = Random.nextInt(0, 1000000).toString().padStart(6, '0')
        s.sms(phone, str("verifyCodeType") ?: "0", code)
        println("[stub-server] SMS code for $phone (verifyCodeType ${str("verifyCodeType")}): $code")
        Reply(null, "验证码已发送")
    }

    route("POST lvmeng-system/assetCompany/registerByAssetManage", open = true) {
        val phone = need("phone", "手机号")
        if (!PHONE.matches(phone)) throw Biz("手机号格式不正确")
        if (s.userByPhone(phone) != null) throw Biz("该手机号已注册")
        val password = need("password", "密码")
        s.checkCode(phone, str("captcha"))
        val u = obj("id" to s.newId(), "username" to phone, "phone" to phone, "password" to password, "realname" to "",
            "avatar" to "", "email" to "", "status" to 1, "userIdentity" to 0, "auditStatus" to 0,
            "enterpriseOrIndividual" to null, "authenticationStatus" to 0, "superUser" to 0, "companyId" to "",
            "parentCode" to (str("parentCode") ?: ""), "clientId" to str("clientId"), "createTime" to now())
        s.insert("users", u)
        Reply(s.session(u), "注册成功")
    }

    route("POST lvmeng-system/assetCompany/loginByAssetManage", open = true) {
        val u = s.userByPhone(str("username") ?: str("phone"))
        if (u == null || u.s("password") != str("password")) throw Biz("账号或密码错误")
        if (u.i("status") == 2) throw Biz("该账号已被冻结")
        str("clientId")?.let { u.put("clientId", it) }
        Reply(s.session(u), "登录成功")
    }

    route("POST lvmeng-system/assetCompany/resetPasswordByAssetManage", open = true) {
        val phone = need("phone", "手机号")
        val u = s.userByPhone(phone) ?: throw Biz("该手机号未注册")
        val password = need("password", "新密码")
        str("newPassword")?.let { if (it != password) throw Biz("两次输入的密码不一致") }
        s.checkCode(phone, str("captcha"))
        u.put("password", password)
        s.dropTokens(u.s("id"))
        Reply(null, "密码修改成功，请重新登录")
    }

    route("POST lvmeng-system/assetCompany/getUserInfoByAssetManage") {
        s.userView(s.byId("users", str("id") ?: me.s("id")) ?: throw Biz("用户不存在"))
    }

    route("POST lvmeng-system/assetCompany/editPersonalInformation") {
        val u = s.byId("users", str("id")) ?: me
        if (u.s("id") != me.s("id")) throw Biz("只能修改自己的信息")
        u.copyFrom(params, "avatar", "realname", "email")
        Reply(null, "修改成功")
    }

    route("POST lvmeng-system/assetCompany/editAssetCompanyByAssetManage") {
        val c = s.byId("companies", str("id")) ?: s.byId("companies", (s.byId("users", str("id")) ?: me).s("companyId"))
            ?: throw Biz("当前用户未加入企业")
        if (me.s("companyId") != c.s("id")) throw Biz("只能修改本企业信息")
        if (me.i("userIdentity") == 1) throw Biz("仅企业管理员可修改企业信息")
        c.copyFrom(params, "companyLogo", "companyName", "legalPersonName", "companyEmail")
        Reply(null, "修改成功")
    }

    route("POST lvmeng-system/assetCompany/authenticationByAssetManage") {
        val u = me
        if ((int("enterpriseOrIndividual") ?: 1) == 1) {
            need("realname", "真实姓名")
            u.copyFrom(params, "realname", "email", "idCardFrontFilePath", "idCardBackFilePath", "legalPersonId")
            u.put("enterpriseOrIndividual", 1)
        } else {
            need("companyName", "企业名称")
            val c = s.newCompany(this, u)
            u.put("companyId", c.s("id")).put("enterpriseOrIndividual", 0).put("userIdentity", 0)
            if (u.s("realname").isNullOrBlank()) u.put("realname", str("legalPersonName") ?: "")
            if (u.s("email").isNullOrBlank()) u.put("email", str("companyEmail") ?: "")
        }
        u.put("authenticationStatus", 1).put("auditStatus", 20)
        Reply(null, "认证成功")
    }

    route("POST lvmeng-system/assetCompany/changeAuthentication") {
        val u = me
        if (u.i("authenticationStatus") != 1) throw Biz("请先完成实名认证")
        if (u.i("enterpriseOrIndividual") == 0) throw Biz("您已是企业用户")
        need("companyName", "企业名称")
        val c = s.newCompany(this, u)
        u.put("companyId", c.s("id")).put("enterpriseOrIndividual", 0).put("userIdentity", 0)
        str("parentCode")?.let { u.put("parentCode", it) }
        Reply(null, "已升级为企业用户")
    }

    route("POST lvmeng-system/lawyer/additionalMaterials") {
        val code = need("invitationCode", "邀请码")
        val u = me
        val company = s.list("companies").firstOrNull { it.s("invitationCode") == code }
        val office = s.list("lawOffices").firstOrNull { it.s("invitationCode") == code }
        when {
            company != null -> u.put("companyId", company.s("id")).put("enterpriseOrIndividual", 0)
                .put("userIdentity", 1).put("authenticationStatus", 1)
            office != null -> u.put("officeId", office.s("id")).put("officeName", office.s("officeName"))
            else -> throw Biz("邀请码无效")
        }
        u.put("parentCode", code)
        Reply(s.userView(u), "绑定成功")
    }

    route("POST lvmeng-system/sys/logout") {
        token?.let { s.tokens.remove(it) }
        Reply(null, "退出登录成功")
    }

    route("POST lvmeng-system/assetCompany/checkOriginalUsernameAndPassword") {
        if (str("phone") != me.s("phone") || str("password") != me.s("password")) throw Biz("原手机号或密码错误")
        Reply(null, "验证通过")
    }

    route("POST lvmeng-system/assetCompany/confirmNewUsername") {
        val u = me
        if ((str("oldPhone") ?: u.s("phone")) != u.s("phone") || (has("password") && str("password") != u.s("password")))
            throw Biz("原手机号或密码错误")
        val phone = need("phone", "新手机号")
        if (!PHONE.matches(phone)) throw Biz("手机号格式不正确")
        if (phone == u.s("phone")) throw Biz("新手机号不能与原手机号相同")
        if (s.userByPhone(phone) != null) throw Biz("该手机号已被注册")
        s.checkCode(phone, str("captcha"))
        u.put("phone", phone).put("username", phone)
        s.dropTokens(u.s("id"))
        Reply(null, "手机号修改成功，请重新登录")
    }

    route("POST lvmeng-system/assetCompany/cancelUser") {
        val id = me.s("id")
        s.delete("users") { it.s("id") == id }
        s.dropTokens(id)
        Reply(null, "账号已注销")
    }

    route("POST lvmeng-system/assetCompany/scanQrCodeFindInformation") {
        val u = s.byId("users", need("id", "二维码信息")) ?: throw Biz("二维码无效")
        val c = s.byId("companies", u.s("companyId")) ?: throw Biz("该用户未加入企业")
        obj("id" to u.s("id"), "companyLogo" to (c.s("companyLogo") ?: ""), "companyName" to c.s("companyName"),
            "realName" to (u.s("realname") ?: ""), "companyId" to c.s("id"))
    }

    route("POST lvmeng-system/assetCompany/scanQrCodeJoinCompany") {
        val c = s.need("companies", str("companyId"), "企业")
        val u = me
        if (u.s("companyId") == c.s("id")) throw Biz("您已加入该企业")
        if (u.i("enterpriseOrIndividual") == 0 && !u.s("companyId").isNullOrBlank()) throw Biz("您已是企业用户，无法加入其他企业")
        str("realName")?.let { u.put("realname", it) }
        u.put("companyId", c.s("id")).put("enterpriseOrIndividual", 0).put("userIdentity", 1)
            .put("authenticationStatus", 1).put("referrerId", str("referrerId"))
        Reply(null, "已加入${c.s("companyName")}")
    }

    route("POST lvmeng-system/assetCompany/signOutCompany") {
        val u = me
        if (u.s("companyId").isNullOrBlank()) throw Biz("您未加入企业")
        if (u.i("userIdentity") != 1) throw Biz("企业管理员不能退出企业")
        u.put("companyId", "").put("enterpriseOrIndividual", 1).put("userIdentity", 0)
        Reply(null, "已退出企业")
    }
}
