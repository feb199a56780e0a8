/*
 * Robolectric tests that drive the "mine" tab and the screens reached from it against the
 * in-process TestBackend server, acting as a user would. Most tests log in by phone number through
 * mine(), which opens MainActivity, waits for its user info to load and selects a tab. From there
 * they click through screens with tap, tapMine and follow, answer dialogs with confirm and
 * typeInDialog, and feed picked images straight to the picture selector's listener. They check the
 * visible text and toasts, and they check the records the server stored. setUp starts the backend
 * before each test, and tearDown closes everything it opened.
 */
package com.pelbetro.assetsmanage

import android.Manifest
import android.app.Activity
import android.content.ClipboardManager
import android.content.Context
import android.content.Intent
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.EditText
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alnonor.frame.data.SharedPreference
import com.google.zxing.BinaryBitmap
import com.google.zxing.RGBLuminanceSource
import com.google.zxing.common.HybridBinarizer
import com.google.zxing.qrcode.QRCodeReader
import com.luck.picture.lib.config.PictureSelectionConfig
import com.luck.picture.lib.entity.LocalMedia
import com.mylhyl.zxing.scanner.ScannerView
import com.pelbetro.assetsmanage.TestBackend.follow
import com.pelbetro.assetsmanage.TestBackend.login
import com.pelbetro.assetsmanage.TestBackend.toast
import com.pelbetro.assetsmanage.databinding.ActivityMainBinding
import com.pelbetro.assetsmanage.manager.AppManager
import com.pelbetro.assetsmanage.ui.FileDisplayActivity
import com.pelbetro.assetsmanage.ui.InviteCodeActivity
import com.pelbetro.assetsmanage.ui.PhotoActivity
import com.pelbetro.assetsmanage.ui.PreviewAttachmentActivity
import com.pelbetro.assetsmanage.ui.ScannerActivity
import com.pelbetro.assetsmanage.ui.SplashActivity
import com.pelbetro.assetsmanage.ui.approve.ApproveAssistActivity
import com.pelbetro.assetsmanage.ui.casesource.LawyerListActivity
import com.pelbetro.assetsmanage.ui.login.LoginActivity
import com.pelbetro.assetsmanage.ui.main.MainActivity
import com.pelbetro.assetsmanage.ui.main.UserFragment
import com.pelbetro.assetsmanage.ui.system.SystemRepository
import com.pelbetro.assetsmanage.ui.task.AssistPaybackActivity
import com.pelbetro.assetsmanage.ui.task.adapter.MyTasksAdapter
import com.pelbetro.assetsmanage.ui.user.AvatarActivity
import com.pelbetro.assetsmanage.ui.user.BarcodeActivity
import com.pelbetro.assetsmanage.ui.user.CompanyInfoActivity
import com.pelbetro.assetsmanage.ui.user.FeedbackActivity
import com.pelbetro.assetsmanage.ui.user.ResetPhone2Activity
import com.pelbetro.assetsmanage.ui.user.ResetPhoneActivity
import com.pelbetro.assetsmanage.ui.user.SettingsActivity
import com.pelbetro.assetsmanage.ui.user.UserInfoActivity
import com.pelbetro.assetsmanage.widget.CancellationDialog
import com.pelbetro.assetsmanage.widget.InviterCompanyDialog
import com.tencent.smtt.sdk.TbsReaderView
import kotlinx.coroutines.runBlocking
import org.junit.After
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertNull
import org.junit.Assert.assertTrue
import org.junit.Before
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import stubs.server.arr
import stubs.server.s
import java.awt.image.BufferedImage
import java.io.File
import javax.imageio.ImageIO

/** Mine: profile, company, settings, QR codes, feedback, invitation code and colleagues, as a user reaches them. */
@RunWith(RobolectricTestRunner::class)
class MineTest {
    /**
     * Read from Robolectric on every access, so each test gets its own application instance.
     */
    private val app get() = RuntimeEnvironment.getApplication()
    private val server get() = TestBackend.server
    /**
     * A getter rather than a stored value, so each read, including those inside waitFor lambdas,
     * sees the latest user info from AppManager. The !! makes a test fail at once if no user has
     * been loaded.
     */
    private val user get() = AppManager.getInstance().mUserInfo.value!!

    @Before
    fun setUp() {
        // The backend is started before the toast log is cleared, so toasts recorded by earlier
        // tests cannot satisfy this test's toast checks.
        TestBackend.start()
        ShadowToast.reset()
    }

    @After
    fun tearDown() = TestBackend.closeAll()

    /**
     * Returns the main screen with the home tab (index 0) selected when home is true, or the last
     * tab otherwise.
     */
    private fun mine(phone: String, home: Boolean = false): MainActivity {
        val session = login(phone)
        val main = TestBackend.open(MainActivity::class.java)
        // The comparison is by identity, not equality: it waits until MainActivity has replaced
        // the login session's user object with one it loaded itself. Reading the user before this
        // could see stale data.
        assertTrue(TestBackend.waitFor { AppManager.getInstance().mUserInfo.value !== session.userInfo })
        // The binding is attached to the first child of the content frame, which is the inflated
        // activity layout, to reach its tab bar without needing the activity's own binding field.
        val tab = ActivityMainBinding.bind((main.findViewById<ViewGroup>(android.R.id.content)).getChildAt(0)).mLayoutTab
        tab.currentTab = if (home) 0 else tab.tabCount - 1
        return main
    }

    private fun tap(from: Activity, id: Int) = from.findViewById<View>(id).performClick()

    private fun text(from: Activity, id: Int) = from.findViewById<TextView>(id).text.toString()

    /**
     * Clicks the right-hand button of whichever dialog was shown last. A dialog holding mBtnRight
     * must be open, or the view lookup returns null and the click throws.
     */
    private fun confirm() = ShadowDialog.getLatestDialog().findViewById<View>(R.id.mBtnRight).performClick()

    /**
     * The view is looked up inside UserFragment's view rather than the activity, so clicks reach
     * the mine tab. first throws if that fragment is not attached, and requireView throws if its
     * view has not been created yet.
     */
    private fun tapMine(main: MainActivity, id: Int) =
        main.supportFragmentManager.fragments.first { it is UserFragment }.requireView().findViewById<View>(id).performClick()

    /**
     * Depth-first search of the view tree that clicks the first TextView whose text matches
     * exactly, then stops, because any short-circuits. The result is the return value of
     * performClick, so it is false when the match has no click listener.
     */
    private fun tapText(root: View, text: String): Boolean = when {
        root is TextView && root.text.toString() == text -> root.performClick()
        root is ViewGroup -> (0 until root.childCount).any { tapText(root.getChildAt(it), text) }
        else -> false
    }

    /**
     * Fills the content field of the latest dialog and presses its right button, so the dialog
     * must already be open.
     */
    private fun typeInDialog(text: String) {
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<EditText>(R.id.mEtContent).setText(text)
        dialog.findViewById<View>(R.id.mBtnRight).performClick()
    }

    /**
     * Returns null when the server has no user with this id; the account-cancellation test relies
     * on that.
     */
    private fun dbUser(id: String) = server.byId("users", id)

    /**
     * Writes a 40×40 all-black PNG to a new temp file, giving the upload paths a real, readable
     * image.
     */
    private fun image(): File = File.createTempFile("pick", ".png").also {
        ImageIO.write(BufferedImage(40, 40, BufferedImage.TYPE_INT_RGB), "png", it)
    }

    /**
     * Reads the private mImageUrl field by reflection. getDeclaredField sees only fields declared
     * on the activity's own class.
     */
    private fun pickedImage(a: Activity) = a.javaClass.getDeclaredField("mImageUrl").apply { isAccessible = true }.get(a)

    private fun pick(file: File) {
        val media = LocalMedia().apply { path = file.path; androidQToPath = file.path; mimeType = "image/png" }
        // Skips the picker UI by calling its static result listener with one image. This works
        // only after a screen has registered that listener, which is why callers tap the
        // change-picture control first.
        PictureSelectionConfig.listener.onResult(mutableListOf(media))
    }

    @Test
    fun scanningACompanyCodeJoinsThatCompany() {
        val main = mine("13800000003", home = true)
        main.findViewById<View>(R.id.mScan).performClick()
        // nextStartedActivity removes the request from the queue; the same Intent is reused to
        // start the scanner and to route its result back.
        val request = shadowOf(main).nextStartedActivity
        assertEquals(ScannerActivity::class.java.name, request.component!!.className)
        // Camera permission is granted before the scanner opens, so it reaches the point of
        // decoding.
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        val scanner = TestBackend.open(ScannerActivity::class.java, request)
        // Simulates a decoded code in the format the company QR test shows: type 0 and, as
        // content, the id of the inviting user (1001).
        scanner.findViewById<ScannerView>(R.id.mLayoutScanner).deliverText("{\"type\":0,\"content\":\"1001\"}")
        assertTrue(scanner.isFinishing)
        // Robolectric does not deliver results between activities by itself, so the scanner's
        // result code and Intent are passed to main by hand.
        shadowOf(main).receiveResult(request, shadowOf(scanner).resultCode, shadowOf(scanner).resultIntent)
        assertTrue(TestBackend.waitFor { ShadowDialog.getLatestDialog() is InviterCompanyDialog })
        val dialog = ShadowDialog.getLatestDialog()
        assertEquals("华信资产管理有限公司", dialog.findViewById<TextView>(R.id.mCompanyName).text.toString())
        assertEquals("李晓梅", dialog.findViewById<TextView>(R.id.mMyName).text.toString())
        dialog.findViewById<View>(R.id.mConfirm).performClick()
        assertTrue(TestBackend.waitFor { user.companyId == "2001" })
        // The assertion on the current user is not enough; the server record for user 1003 must
        // also now point to company 2001.
        assertEquals("2001", dbUser("1003")!!.s("companyId"))
        assertEquals(0, user.enterpriseOrIndividual)
    }

    @Test
    fun companyQrCodeEncodesMyIdAndCanBeSaved() {
        val main = mine("13800000001")
        tapMine(main, R.id.mCompanyInfo)
        val info = follow(main, CompanyInfoActivity::class.java)
        tap(info, R.id.mBarcode)
        val barcode = follow(info, BarcodeActivity::class.java)
        assertEquals("邀请你加入到华信资产管理有限公司", text(barcode, R.id.mCompanyName))
        val bmp = (barcode.findViewById<ImageView>(R.id.mBarcode).drawable as BitmapDrawable).bitmap
        // getPixels fills the array row by row with ARGB ints, using the width as the stride. This
        // is the layout RGBLuminanceSource expects.
        val px = IntArray(bmp.width * bmp.height).also { bmp.getPixels(it, 0, bmp.width, 0, 0, bmp.width, bmp.height) }
        // Decodes the on-screen bitmap with ZXing, proving that the image really encodes the
        // expected JSON and not just that an image is shown.
        val text = QRCodeReader().decode(BinaryBitmap(HybridBinarizer(RGBLuminanceSource(bmp.width, bmp.height, px)))).text
        assertEquals("{\"type\":0,\"content\":\"1001\"}", text)
        // The save control is found by its label; true means a view with that text was found and
        // its click was handled.
        assertTrue(tapText(barcode.window.decorView, "保存到相册"))
        toast("截图已保存到相册")
    }

    @Test
    fun personalInfoEditsAreSaved() {
        val main = mine("13800000001")
        tapMine(main, R.id.mAvatar)
        val info = follow(main, UserInfoActivity::class.java)
        assertEquals("张建华", text(info, R.id.mUserName))
        tap(info, R.id.mLayoutUserName)
        typeInDialog("张华")
        (info.findViewById<View>(R.id.mEmail).parent as View).performClick()
        typeInDialog("zh@huaxin-am.com")
        tapText(info.window.decorView, "保存")
        assertTrue(TestBackend.waitFor { info.isFinishing })
        TestBackend.closeAll() // a finished screen is destroyed, its view model's requests with it
        assertEquals("张华", dbUser("1001")!!.s("realname"))
        assertEquals("zh@huaxin-am.com", dbUser("1001")!!.s("email"))
        // The server is checked first, then the app's own copy of the user, which updates
        // asynchronously.
        assertTrue(TestBackend.waitFor { user.realname == "张华" })
    }

    /** Picks [file] as the new avatar from 我的 → 个人信息 → its avatar screen. */
    private fun pickAvatar(file: File): Pair<UserInfoActivity, AvatarActivity> {
        val main = mine("13800000001")
        tapMine(main, R.id.mAvatar)
        val info = follow(main, UserInfoActivity::class.java)
        tap(info, R.id.mAvatarLayout)
        val avatar = follow(info, AvatarActivity::class.java)
        tap(avatar, R.id.mChangeAvatar)
        // Must follow the click on mChangeAvatar, which registers the picker listener that pick
        // calls.
        pick(file)
        return info to avatar
    }

    @Test
    fun newAvatarIsUploadedAndSavedWithTheProfile() {
        val (info, avatar) = pickAvatar(image())
        // The upload counts as done once the server holds an object whose key ends in .png. The
        // same test is then used to find that key.
        assertTrue(TestBackend.waitFor { server.objects.keys.any { it.endsWith(".png") } })
        val key = server.objects.keys.first { it.endsWith(".png") }
        // Waits until the avatar screen has its uploaded path and the profile screen has taken it
        // over as its pending image.
        assertTrue(TestBackend.waitFor { avatar.img1.isNotEmpty() && pickedImage(info) == avatar.img1 })
        // The stored key ends with img1, so the path saved with the profile points at the object
        // that was uploaded.
        assertTrue(key.endsWith(avatar.img1))
        tapText(info.window.decorView, "保存")
        assertTrue(TestBackend.waitFor { info.isFinishing })
        assertEquals(avatar.img1, dbUser("1001")!!.s("avatar"))
    }

    @Test
    fun failedAvatarUploadIsReported_andTheOldAvatarKept() {
        // The file is never created, so the upload has nothing to send and fails.
        val (info, _) = pickAvatar(File(app.cacheDir, "gone.png"))
        toast("图片上传失败，请稍候重试")
        // User 1001's existing avatar path stays in place after the failure.
        assertEquals("avatar/1001.png", pickedImage(info))
    }

    @Test
    fun companyInfoEditsAreSaved_andNewLogoToo() {
        val main = mine("13800000001")
        tapMine(main, R.id.mCompanyInfo)
        val info = follow(main, CompanyInfoActivity::class.java)
        // For user 1001 this button reads 保存 (save); for user 1003 in memberLeavesTheCompany the
        // same button reads 退出企业 (leave company).
        assertEquals("保存", text(info, R.id.mSave))
        tap(info, R.id.mLayoutCompanyName)
        typeInDialog("华信资产")
        tap(info, R.id.mAvatarLayout)
        val avatar = follow(info, AvatarActivity::class.java)
        assertEquals("修改企业头像", text(avatar, R.id.mChangeAvatar))
        tap(avatar, R.id.mChangeAvatar)
        pick(image())
        // The new logo must be uploaded and handed back to the company screen before saving, or
        // the old logo would be saved.
        assertTrue(TestBackend.waitFor { avatar.img1.isNotEmpty() && pickedImage(info) == avatar.img1 })
        tap(info, R.id.mSave)
        assertTrue(TestBackend.waitFor { info.isFinishing })
        TestBackend.closeAll()
        val company = server.byId("companies", "2001")!!
        assertEquals("华信资产", company.s("companyName"))
        assertEquals(avatar.img1, company.s("companyLogo"))
        // Both server fields are asserted before waiting for the app's user info to pick up the
        // new company name.
        assertTrue(TestBackend.waitFor { user.companyName == "华信资产" })
    }

    @Test
    fun memberLeavesTheCompany() {
        // Logs in first so that the repository call runs with user 1003's session; mine() then
        // logs in again and loads the joined state.
        login("13800000003")
        runBlocking { SystemRepository.scanQrCodeJoinCompany("2001", "1001", "李晓梅", "张建华") }
        val main = mine("13800000003")
        assertEquals(View.VISIBLE, main.findViewById<View>(R.id.mCompanyInfo).visibility)
        tapMine(main, R.id.mCompanyInfo)
        // peek leaves the request queued, so follow can still open it, and the same Intent is
        // later used to return the result.
        val request = shadowOf(main).peekNextStartedActivity()
        val info = follow(main, CompanyInfoActivity::class.java)
        assertEquals("退出企业", text(info, R.id.mSave))
        tap(info, R.id.mSave)
        confirm()
        toast("已退出企业")
        assertTrue(TestBackend.waitFor { info.isFinishing })
        assertEquals(Activity.RESULT_OK, shadowOf(info).resultCode)
        // The OK result is delivered to main by hand, since nothing routes it automatically.
        shadowOf(main).receiveResult(request, Activity.RESULT_OK, null)
        assertTrue(TestBackend.waitFor { user.companyId.isEmpty() })
        assertEquals("", dbUser("1003")!!.s("companyId"))
    }

    @Test
    fun logoutEndsTheSession_andTheAppRestartsAtLogin() {
        val main = mine("13800000001")
        // The token is captured before logout, so the test can later check that the server has
        // dropped it.
        val token = AppManager.getInstance().mToken
        tapMine(main, R.id.mSettings)
        val settings = follow(main, SettingsActivity::class.java)
        tap(settings, R.id.mLogout)
        confirm()
        toast("退出登录成功")
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        assertNull(AppManager.getInstance().mToken)
        assertFalse(server.tokens.containsKey(token))
        // With the privacy agreement marked as accepted, the splash screen moves straight on, and
        // with no token left it starts LoginActivity.
        SharedPreference.getInstance().put(app, SplashActivity.KEY_PRIVACY_AGREED, true)
        val splash = TestBackend.open(SplashActivity::class.java)
        assertEquals(LoginActivity::class.java.name, shadowOf(splash).nextStartedActivity.component!!.className)
    }

    @Test
    fun individualCancelsTheAccount() {
        val main = mine("13800000003")
        tapMine(main, R.id.mSettings)
        val settings = follow(main, SettingsActivity::class.java)
        tap(settings, R.id.mCancelRegistration)
        confirm()
        toast("账号已注销")
        assertEquals(LoginActivity::class.java.name, shadowOf(settings).nextStartedActivity.component!!.className)
        // Cancelling the account removes user 1003's record from the server, not just the local
        // session.
        assertNull(dbUser("1003"))
        assertNull(AppManager.getInstance().mToken)
    }

    @Test
    fun changingTheBoundPhoneNeedsThePasswordAndACode() {
        val main = mine("13800000001")
        tapMine(main, R.id.mSettings)
        val settings = follow(main, SettingsActivity::class.java)
        tap(settings, R.id.mModifyPhone)
        val step1 = follow(settings, ResetPhoneActivity::class.java)
        assertEquals("13800000001", text(step1, R.id.mMobile))
        // The wrong password must be rejected with a toast before the correct one is tried.
        step1.findViewById<EditText>(R.id.mPassword).setText("000000")
        tap(step1, R.id.mVerify)
        toast("原手机号或密码错误")
        step1.findViewById<EditText>(R.id.mPassword).setText("123456")
        tap(step1, R.id.mVerify)
        // Verifying the password is asynchronous; step two opens only after the server accepts it.
        assertTrue(TestBackend.waitFor { shadowOf(step1).peekNextStartedActivity() != null })
        val step2 = follow(step1, ResetPhone2Activity::class.java)
        val phone = step2.findViewById<EditText>(R.id.mMobile)
        // Ten digits, one short, are rejected before any code is sent.
        phone.setText("1390000000")
        tap(step2, R.id.mSendVerifyCode)
        toast("手机号格式错误")
        phone.setText("13900000009")
        tap(step2, R.id.mSendVerifyCode)
        toast("验证码已发送")
        // The send button stays disabled after a code is sent.
        assertFalse(step2.findViewById<View>(R.id.mSendVerifyCode).isEnabled)
        // Uses the code the server recorded for this number, so the test needs no real SMS.
        step2.findViewById<EditText>(R.id.mVerifyCode).setText(server.lastSmsCode("13900000009"))
        tap(step2, R.id.mVerify)
        toast("您已修改成功，请重新登录")
        assertEquals(LoginActivity::class.java.name, shadowOf(step2).nextStartedActivity.component!!.className)
        assertEquals("13900000009", dbUser("1001")!!.s("phone"))
        // Logging in with the new number returns the same user id, so the phone was changed rather
        // than a new account made.
        assertEquals("1001", login("13900000009").userInfo.id)
    }

    @Test
    fun feedbackWithAPictureIsStored() {
        val main = mine("13800000001")
        tapMine(main, R.id.mFeedback)
        val feedback = follow(main, FeedbackActivity::class.java)
        val pictures = feedback.findViewById<RecyclerView>(R.id.mPictures)
        // The first cell starts as the add-picture slot.
        pictures.getChildAt(0).findViewById<View>(R.id.mIvImage).performClick()
        pick(image())
        // After the pick the list holds two entries: the uploaded image, whose key starts with
        // "image", first, and the add slot after it.
        assertTrue(TestBackend.waitFor { feedback.mImages.size == 2 && feedback.mImages[0].fileAddress!!.startsWith("image") })
        val key = feedback.mImages[0].fileAddress!!
        assertTrue(TestBackend.waitFor { pictures.childCount == 2 })
        // Clicking the first cell now opens the picture preview instead of the picker.
        pictures.getChildAt(0).findViewById<View>(R.id.mIvImage).performClick()
        val photo = follow(feedback, PhotoActivity::class.java)
        assertTrue(photo.intent.getStringExtra("url")!!.contains(key))
        feedback.findViewById<EditText>(R.id.mProcessContent).setText("列表加载太慢")
        tap(feedback, R.id.mSubmit)
        toast("提交成功")
        assertTrue(feedback.isFinishing)
        // single() also fails the test if the submission was stored more than once.
        val stored = server.list("feedback").single()
        assertEquals("列表加载太慢", stored.s("content"))
        assertEquals(key, stored.arr("addressList")[0].asString)
        assertEquals("1001", stored.s("userId"))
    }

    @Test
    fun invitationCodeIsShownAndCopied() {
        val main = mine("13800000001")
        tapMine(main, R.id.mInvite)
        val invite = follow(main, InviteCodeActivity::class.java)
        assertEquals("HX2001", text(invite, R.id.mInviteCode))
        tap(invite, R.id.mCopy)
        toast("律所代码复制成功")
        val clip = (app.getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager).primaryClip!!
        // Checks the system clipboard as well, not just the toast.
        assertEquals("HX2001", clip.getItemAt(0).text.toString())
    }

    @Test
    fun colleaguesAndAssistApprovalsAreListed() {
        val main = mine("13800000001")
        tapMine(main, R.id.mColleague)
        val colleagues = follow(main, LawyerListActivity::class.java)
        val list = colleagues.findViewById<RecyclerView>(R.id.mRecyclerView)
        // Waits until the first row is bound, because the list is filled asynchronously.
        assertTrue(TestBackend.waitFor { list.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<TextView>(R.id.mName) != null })
        assertEquals("张建华律师", list.findViewHolderForAdapterPosition(0)!!.itemView.findViewById<TextView>(R.id.mName).text.toString())
        tapMine(main, R.id.mApprove)
        val approve = follow(main, ApproveAssistActivity::class.java)
        val disposals = approve.findViewById<RecyclerView>(R.id.mRecyclerView)
        assertTrue(TestBackend.waitFor { disposals.findViewHolderForAdapterPosition(0)?.itemView?.findViewById<View>(R.id.mTitle) != null })
        // The adapter data is read before clicking, so the started Intent can be checked against
        // that row's id.
        val first = (disposals.adapter as MyTasksAdapter).data[0]
        disposals.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        val assist = shadowOf(approve).nextStartedActivity
        assertEquals(AssistPaybackActivity::class.java.name, assist.component!!.className)
        assertEquals(first.id, assist.getStringExtra("id"))
    }

    @Test
    fun documentsOpenInTheX5Reader_andAMissingOneIsReported() {
        // The file holds only a PDF header. The checks are that it is routed to the X5 reader and
        // that its name is shown as the title.
        val file = File(app.cacheDir, "合同.pdf").apply { writeText("%PDF-1.4") }
        val display = TestBackend.open(FileDisplayActivity::class.java,
            Intent(app, FileDisplayActivity::class.java).putExtra("path", file.path))
        assertTrue(display.findViewById<ViewGroup>(R.id.mContainer).getChildAt(0) is TbsReaderView)
        PreviewAttachmentActivity.start(app, file.path)
        // start() is given only the application context, so the launch is taken from the
        // application's started-activity queue.
        val preview = TestBackend.open(PreviewAttachmentActivity::class.java, shadowOf(app).nextStartedActivity)
        assertEquals("合同.pdf", preview.findViewById<View>(R.id.mTitleBar).findViewById<TextView>(R.id.mTitle).text.toString())
        // Opening the preview with no path extra must report the missing file.
        TestBackend.open(PreviewAttachmentActivity::class.java, Intent(app, PreviewAttachmentActivity::class.java))
        toast("文件不存在")
    }

    @Test
    fun formsRejectMissingOrBadFields() {
        val main = mine("13800000001")
        tapMine(main, R.id.mAvatar)
        val info = follow(main, UserInfoActivity::class.java)
        tap(info, R.id.mLayoutUserName)
        // An empty name is rejected on save.
        typeInDialog("")
        tapText(info.window.decorView, "保存")
        toast("请输入姓名")
        tap(info, R.id.mLayoutUserName)
        typeInDialog("张华")
        (info.findViewById<View>(R.id.mEmail).parent as View).performClick()
        typeInDialog("not-an-email")
        tapText(info.window.decorView, "保存")
        toast("请输入正确的邮箱")
        assertFalse(info.isFinishing)
        assertEquals("张建华", dbUser("1001")!!.s("realname"))

        tapMine(main, R.id.mFeedback)
        val feedback = follow(main, FeedbackActivity::class.java)
        // Submit is disabled with no text and stays disabled for whitespace only.
        assertFalse(feedback.findViewById<View>(R.id.mSubmit).isEnabled)
        feedback.findViewById<EditText>(R.id.mProcessContent).setText("  ")
        assertFalse(feedback.findViewById<View>(R.id.mSubmit).isEnabled)

        tapMine(main, R.id.mSettings)
        val settings = follow(main, SettingsActivity::class.java)
        tap(settings, R.id.mCancelRegistration)
        val cancel = ShadowDialog.getLatestDialog() as CancellationDialog
        // The cancellation dialog's next button starts disabled. Closing the dialog with mCancel2
        // leaves the account on the server.
        assertFalse(cancel.findViewById<View>(R.id.mNext).isEnabled)
        cancel.findViewById<View>(R.id.mCancel2).performClick()
        assertFalse(cancel.isShowing)
        assertNotNull(dbUser("1001"))
    }

    @Test
    fun scannerRefusesEnterpriseUsers_andJoiningNeedsAName() {
        val main = mine("13800000001", home = true)
        shadowOf(app).grantPermissions(Manifest.permission.CAMERA)
        main.findViewById<View>(R.id.mScan).performClick()
        val scanner = follow(main, ScannerActivity::class.java)
        scanner.findViewById<ScannerView>(R.id.mLayoutScanner).deliverText("{\"type\":0,\"content\":\"1001\"}")
        // User 1001 already belongs to a company, so the scan is refused and the scanner closes.
        toast("您已经加入企业，请退出当前企业后操作")
        assertTrue(scanner.isFinishing)
        // Closes the first user's screens before logging in as another user.
        TestBackend.closeAll()

        val unauthed = mine("13800000002", home = true)
        unauthed.findViewById<View>(R.id.mScan).performClick()
        val request = shadowOf(unauthed).nextStartedActivity
        // Skips the scanner and returns a plain "result" extra holding the inviter id directly.
        shadowOf(unauthed).receiveResult(request, Activity.RESULT_OK, Intent().putExtra("result", "1001"))
        assertTrue(TestBackend.waitFor { ShadowDialog.getLatestDialog() is InviterCompanyDialog })
        val dialog = ShadowDialog.getLatestDialog()
        dialog.findViewById<View>(R.id.mConfirm).performClick()
        toast("请输入您的姓名，否则无法加入企业！")
        // Confirming without a name keeps the dialog open.
        assertTrue(dialog.isShowing)
        dialog.findViewById<EditText>(R.id.mMyName).setText("王小明")
        dialog.findViewById<View>(R.id.mConfirm).performClick()
        assertTrue(TestBackend.waitFor { dbUser("1002")!!.s("companyId") == "2001" })
        // Joining stores the name typed in the dialog as the user's realname, along with the
        // company.
        assertEquals("王小明", dbUser("1002")!!.s("realname"))
    }
}
