/*
 * Lets the signed-in user edit their profile: it shows cached user info on create, then sends each
 * edit (country, birth date, nickname, description, avatar) as a partial UserInfo holding only a
 * uid and the changed field through IUserCore.requestUpdateUserInfo. Results come back
 * asynchronously through @CoreEvent callbacks from IUserClient and IFileCoreClient, which close
 * the progress dialog, show a toast and re-render. For photos, showPhotoSourceDialog sets
 * avatarUploadPending, and launchPhotoPicker starts a cropped and compressed capture or gallery
 * pick. takeSuccess then uploads the file as the avatar or as an album photo depending on
 * avatarUploadPending and photoAction, and the upload callbacks turn the returned URL into an
 * avatar update, an added photo or a replaced photo. photoAction, avatarUploadPending and
 * rvPhotos.selectUserPhoto are shared state that every success, failure and cancel path resets.
 */
package com.garnozo.mobile.ui.me.user.activity

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.view.View
import com.garnozo.mobile.R
import com.garnozo.mobile.ui.me.presenter.MinePresenter
import com.garnozo.mobile.ui.widget.dialog.UserDatePickerDialog
import com.garnozo.mobile.utils.UserHelper
import com.jph.takephoto.app.TakePhotoMvpActivity
import com.jph.takephoto.compress.CompressConfig
import com.jph.takephoto.model.CropOptions
import com.jph.takephoto.model.TResult
import com.pelridor.xchat_core.auth.IAuthCore
import com.pelridor.xchat_core.file.IFileCore
import com.pelridor.xchat_core.file.IFileCoreClient
import com.pelridor.xchat_core.home.CountryInfo
import com.pelridor.xchat_core.user.IUserClient
import com.pelridor.xchat_core.user.IUserCore
import com.pelridor.xchat_core.user.bean.UserInfo
import com.pelridor.xchat_framework.coremanager.CoreEvent
import com.pelridor.xchat_framework.coremanager.CoreManager
import com.pelridor.xchat_framework.util.util.StringUtils
import com.pelridor.xchat_framework.util.util.TimeUtils
import app.dialog.DialogItem
import com.fourmob.datetimepicker.date.DatePickerDialog as BaseDatePickerDialog
import datepicker.OnDateSetListener
import ge.MineView
import app.util.ColorUtils
import io.reactivex.internal.observers.ConsumerSingleObserver
import app.binding.UserInfoModifyBinding
import ni.PresenterBinding
import java.io.File
import java.util.Calendar
import java.util.Locale

@PresenterBinding(MinePresenter::class)
class UserInfoModifyKtActivity :
    TakePhotoMvpActivity<MineView, MinePresenter>(),
    View.OnClickListener, OnDateSetListener, MineView {

    /**
     * Inflated on first access, which happens at setContentView in onCreate, so every later view
     * lookup uses this same instance.
     */
    val binding by lazy { UserInfoModifyBinding.inflate(layoutInflater) }

    /**
     * Read from the "USER_ID" extra, defaulting to 0; the user-info callbacks only react to info
     * whose uid equals this value.
     */
    var userId : Long = 0
    @JvmField var userInfo : UserInfo? = null
    var datePickerDialog: UserDatePickerDialog? = null
    /**
     * With 1, onUploadPhoto adds the uploaded URL as a new album photo; with 2, it replaces the
     * photo selected in rvPhotos. Every completion, failure and cancel path puts it back to
     * defaultState.
     */
    @JvmField
    var photoAction: Int = defaultState

    /**
     * Set by showPhotoSourceDialog so that takeSuccess sends the picked image to the avatar
     * upload; it is cleared when the profile update arrives, or on cancel or failure.
     */
    @JvmField
    var avatarUploadPending: Boolean = false

    override fun onCreate(bundle: Bundle?) {
        super.onCreate(bundle)
        setContentView(binding.root)
        userId = intent.getLongExtra("USER_ID", 0)
        binding.toolbar.tvTitle.paint.isFakeBoldText = true
        back(binding.toolbar)

        val layoutAvatar = binding.layoutAvatar
        layoutAvatar.setOnClickListener { onClick(layoutAvatar) }
        val layoutCountry = binding.layoutCountry
        layoutCountry.setOnClickListener { onClick(layoutCountry) }
        val layoutBirth = binding.layoutBirth
        layoutBirth.setOnClickListener { onClick(layoutBirth) }
        val layoutNick = binding.layoutNick
        layoutNick.setOnClickListener(NickClickListener(layoutNick, this))
        val layoutDesc = binding.layoutDesc
        layoutDesc.setOnClickListener(SignatureClickListener(layoutDesc, this))
        val layoutSex = binding.layoutSex
        layoutSex.setOnClickListener(GenderClickListener(layoutSex, this))

        binding.rvPhotos.setOnPhotoItemClickListener(
            UserInfoModifyPermissionCallback(this, 3)
        )

        // Show the cached user info right away; the observer is disposed with the activity
        val observer = CoreManager.getCore(IUserCore::class.java)?.getCacheUserInfoByUid(userId)?.let { single ->
            ConsumerSingleObserver<UserInfo>(
                { info ->
                    this.userInfo = info
                    renderUserInfo(info)
                },
                { it.printStackTrace() }
            ).also { single.subscribe(it) }
        }
        addDisposable(observer)
    }

    override fun onClick(v: View) {
        when (v.id) {
            R.id.layout_avatar -> showPhotoSourceDialog(true)
            R.id.layout_country -> {
                startActivityForResult(
                    android.content.Intent(this@UserInfoModifyKtActivity, com.garnozo.mobile.ui.login.activity.SelectCountryActivity::class.java),
                    COUNTRY_REQUEST_CODE
                )
            }
            R.id.layout_birth -> {
                // Seeded with the current birthDate, which is null while the cached info has not
                // arrived yet.
                datePickerDialog =  UserDatePickerDialog.newInstance(userInfo?.birth)
                datePickerDialog?.setOnDateSetListener(this)
                datePickerDialog?.show(supportFragmentManager, "datePickerDialog")
            }
        }
    }

    /**
     * monthOfYear goes straight into Calendar.MONTH, so it is zero-based (0 is January). The time
     * of day stays at the current moment because the Calendar starts from now.
     */
    override fun onDateSet(view: BaseDatePickerDialog, year: Int, monthOfYear: Int, dayOfMonth: Int) {
        val calendar = Calendar.getInstance()
        calendar.set(Calendar.YEAR, year)
        calendar.set(Calendar.MONTH, monthOfYear)
        calendar.set(Calendar.DAY_OF_MONTH, dayOfMonth)
        // Only uid and birth are set, so the update touches just the birth date; the uid comes
        // from the auth core, not from userId.
        val userInfo = UserInfo()
        userInfo.uid = CoreManager.getCore(IAuthCore::class.java).currentUid
        userInfo.birth = calendar.timeInMillis
        CoreManager.getCore(IUserCore::class.java)?.requestUpdateUserInfo(userInfo)
    }

    /**
     * A null argument leaves the views as they are. The edit icons and the darker text colour for
     * gender and country are shown only when isNewRegister is true.
     */
    fun renderUserInfo(userInfo: UserInfo?) {
        if (userInfo == null) {
            return
        }
        binding.tvNick.text = userInfo.nick
        binding.rvPhotos.setupUserPhotoView(userInfo)
        binding.tvDesc.text = if (StringUtils.isNotEmpty(userInfo.userDesc)) {
            userInfo.userDesc
        } else {
            this.getString(R.string.empty)
        }
        binding.tvSex.text = userInfo.genderText
        binding.tvCountry.text = userInfo.countryInfo?.getCountryNameStr(this) ?: ""
        binding.tvBirth.text = String.format(Locale.US, "%s", TimeUtils.getDateTimeString(userInfo.birth,  "yyyy-MM-dd"))
        UserHelper.loadAvatar(this, userInfo.avatar, binding.civAvatar, true)

        binding.tvSex.setTextColor(ColorUtils.getColor(this, if (userInfo.isNewRegister) R.color.color_ff383950 else R.color.color_999999))
        binding.tvCountry.setTextColor(ColorUtils.getColor(this, if (userInfo.isNewRegister) R.color.color_ff383950 else R.color.color_999999))
        binding.ivGenderEdit.visibility = if (userInfo.isNewRegister) View.VISIBLE else View.INVISIBLE
        binding.ivCountryEdit.visibility = if (userInfo.isNewRegister) View.VISIBLE else View.INVISIBLE
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        var data: Intent? = intent
        // Any non-OK result is treated as having no data, so no update is sent; super still
        // receives the original intent so the photo base class can handle its own results.
        if (resultCode != RESULT_OK) {
            data = null
        }
        if (data != null) {
            when (requestCode) {
                COUNTRY_REQUEST_CODE -> {
                    val selectedCountry = data.getParcelableExtra<CountryInfo>("selectedCountry")
                    val oldUserInfo = userInfo
                    // Only update when a different country was picked
                    if (oldUserInfo != null && selectedCountry != null) {
                        val countryShort = oldUserInfo.countryInfo?.countryShort
                        val selectedShort = selectedCountry.countryShort
                        // The comparison is case-sensitive because ignoreCase is false; for
                        // example "us" against "US" counts as a change and sends an update.
                        if (countryShort.equals(selectedShort, false).not()) {
                            val userInfo = UserInfo()
                            userInfo.uid = oldUserInfo.uid
                            userInfo.countryInfo = selectedCountry
                            CoreManager.getCore(IUserCore::class.java)?.requestUpdateUserInfo(userInfo)
                        }
                    }
                }
                // A nickname result reads the "contentNick" extra and a description result reads
                // "content". The text view changes right away, before the server confirms, and a
                // null content is still sent.
                REQUEST_CODE_NICK, REQUEST_CODE_DESC -> {
                    val key = if (requestCode == REQUEST_CODE_NICK) {
                        "contentNick"
                    } else {
                        "content"
                    }
                    val content = data.getStringExtra(key)
                    val userInfo = UserInfo()
                    userInfo.uid = CoreManager.getCore(IAuthCore::class.java).currentUid
                    if (requestCode == REQUEST_CODE_NICK) {
                        userInfo.nick = content
                        binding.tvNick.text = content
                    } else if (requestCode == REQUEST_CODE_DESC) {
                        userInfo.userDesc = content
                        binding.tvDesc.text = content
                    }
                    CoreManager.getCore(IUserCore::class.java)?.requestUpdateUserInfo(userInfo)
                }
            }
        }
        super.onActivityResult(requestCode, resultCode, intent)
    }

    /**
     * The flag is set before a source is picked, so takeSuccess routes the resulting image to the
     * avatar upload; the cancel item does not clear it here.
     */
    fun showPhotoSourceDialog(isAvatar: Boolean) {
        this.avatarUploadPending = isAvatar
        dialogManager.showItemsDialog(
            mutableListOf<DialogItem>().apply {
                add(DialogItem(this@UserInfoModifyKtActivity.getString(R.string.take_pic_upload), UserInfoModifyClickListener(this@UserInfoModifyKtActivity, 1)))
                add(DialogItem(this@UserInfoModifyKtActivity.getString(R.string.local_album), UserInfoModifyClickListener(this@UserInfoModifyKtActivity, 2)))
            },
            DialogItem(this@UserInfoModifyKtActivity.getString(R.string.cancel), UserInfoModifyClickListener(this@UserInfoModifyKtActivity, 3))
        )
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onCurrentUserInfoUpdate(userInfo: UserInfo?) {
        if (userInfo != null &&
                userInfo.uid == this.userId) {
            dialogManager.dismissDialog()
            this.userInfo = userInfo
            renderUserInfo(userInfo)
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfo(userInfo: UserInfo?) {
        if (userInfo != null &&
                userInfo.uid == this.userId) {
            dialogManager.dismissDialog()
            this.userInfo = userInfo
            renderUserInfo(userInfo)
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfoUpdate(userInfo: UserInfo?) {
        dialogManager.dismissDialog()
        if (userInfo != null && userInfo.uid == this.userId) {
            if (avatarUploadPending) {
                avatarUploadPending = false
                toast(getString(R.string.upload_success_wait_review))
            } else {
                val action = photoAction
                if (action == 1 || action == 2) {
                    toast(getString(R.string.upload_success_wait_review))
                    photoAction = defaultState
                    avatarUploadPending = false
                }
            }
            renderUserInfo(userInfo)
        }
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestUserInfoUpdateError(error: String) {
        dialogManager.dismissDialog()
        avatarUploadPending = false
        binding.rvPhotos.selectUserPhoto = null
        toast(error)
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestAddPhoto() {
        toast(getString(R.string.upload_success_wait_review))
        photoAction = defaultState
        dialogManager.dismissDialog()
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestAddPhotoFaith(msg: String) {
        photoAction = defaultState
        dialogManager.dismissDialog()
        toast(msg)
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestDeletePhoto() {
        dialogManager.dismissDialog()
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestDeletePhotoFaith(msg: String) {
        toast(getString(R.string.operate_failed_check_net))
        dialogManager.dismissDialog()
        toast(msg)
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestReplacePhoto() {
        toast(getString(R.string.upload_success_wait_review))
        photoAction = defaultState
        dialogManager.dismissDialog()
        binding.rvPhotos.selectUserPhoto = null
    }

    @CoreEvent(coreClientClass = IUserClient::class)
    fun onRequestReplacePhotoFaith(msg: String) {
        photoAction = defaultState
        dialogManager.dismissDialog()
        binding.rvPhotos.selectUserPhoto = null
        toast(msg)
    }

    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUpload(photoUrl: String) {
        CoreManager.getCore(IUserCore::class.java).requestUpdateUserInfo(UserInfo().also {
            it.uid = CoreManager.getCore(IAuthCore::class.java).currentUid
            it.avatar = photoUrl
        })
        binding.rvPhotos.selectUserPhoto = null
    }

    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUploadFail() {
        toast(getString(R.string.upload_failed))
        dialogManager.dismissDialog()
        binding.rvPhotos.selectUserPhoto = null
    }

    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUploadPhoto(photoUrl: String) {
        val action = photoAction
        if (action == 1) {
            CoreManager.getCore(IUserCore::class.java)?.requestAddPhoto(photoUrl)
            return
        }
        if (action == 2) {
            val userPhoto = binding.rvPhotos.selectUserPhoto
            if (userPhoto != null) {
                CoreManager.getCore(IUserCore::class.java)?.replacePhoto(userPhoto, photoUrl)
            }
        }
    }
    @CoreEvent(coreClientClass = IFileCoreClient::class)
    fun onUploadPhotoFail() {
        toast(getString(R.string.operate_failed_check_net))
        photoAction = defaultState
        dialogManager.dismissDialog()
        binding.rvPhotos.selectUserPhoto = null
    }

    /**
     * Resets all three pieces of upload state so that the next pick starts clean.
     */
    override fun takeCancel() {
        photoAction = defaultState
        avatarUploadPending = false
        binding.rvPhotos.selectUserPhoto = null
    }

    override fun takeFail(tResult: TResult?, message: String?) {
        photoAction = defaultState
        avatarUploadPending = false
        binding.rvPhotos.selectUserPhoto = null
        toast(message)
    }

    /**
     * A missing or empty compressPath does nothing. The avatar check and the photoAction check are
     * independent of each other, and each shows the progress dialog before its upload.
     */
    override fun takeSuccess(tResult: TResult?) {
        val localMedia = tResult?.image
        val filepath = localMedia?.compressPath
        if (filepath != null && StringUtils.isNotEmpty(filepath)) {
            if (avatarUploadPending) {
                dialogManager.showProgressDialog()
                CoreManager.getCore(IFileCore::class.java)?.upload(File(filepath))
            }
            val currentAction = photoAction
            if (currentAction == 1 || currentAction == 2) {
                dialogManager.showProgressDialog()
                CoreManager.getCore(IFileCore::class.java)?.uploadPhoto(File(filepath))
            }
        }
    }

    companion object {

        /**
         * Means that no album add or replace is pending.
         */
        const val defaultState = 0

        private const val REQUEST_CODE_NICK = 3
        private const val REQUEST_CODE_DESC = 4
        private const val COUNTRY_REQUEST_CODE = 10001

        /**
         * Compression is enabled with a default config before picking, and the cropped result is
         * written to the activity's temp file URI. isGallery picks from the album; otherwise the
         * camera is used, both with the library's own crop screen.
         */
        @JvmStatic
        fun launchPhotoPicker(activity: UserInfoModifyKtActivity, isGallery: Boolean) {
            val tempFile = activity.takePhotoTempFile
            val tempFileUri = Uri.fromFile(tempFile)
            activity.takePhotoImpl.onEnableCompress(CompressConfig.Builder().create(), isGallery)
            if (isGallery) {
                activity.takePhotoImpl.onPickFromGalleryWithCrop(tempFileUri,
                    CropOptions.Builder().setWithOwnCrop(true).create())
            } else {
                activity.takePhotoImpl.onPickFromCaptureWithCrop(tempFileUri,
                    CropOptions.Builder().setWithOwnCrop(true).create())
            }
        }
    }
}
