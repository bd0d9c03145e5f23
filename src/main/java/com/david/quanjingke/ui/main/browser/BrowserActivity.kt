/*
 * Shows a web page, passed in by intent extras, in the smtt WebView. Under the page is a bottom
 * bar for collecting and sharing, shown only for some page types. Presenter work goes through
 * BrowserPresenter, and its results come back through the BrowserContract.View callbacks in this
 * class. EventBus events for login changes and WeChat shares trigger more presenter calls. The
 * activity also answers the page's file-upload requests with a camera-or-gallery chooser, and
 * saves long-pressed images to the gallery on a worker thread. Two upload callbacks and imageUri
 * are held between take() and onActivityResult.
 */
package com.david.quanjingke.ui.main.browser

import android.Manifest
import android.app.Activity
import android.content.ComponentName
import android.content.ContentUris
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.database.Cursor
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.os.Environment
import android.os.Parcelable
import android.provider.DocumentsContract
import android.provider.MediaStore
import android.util.Base64
import android.view.View
import android.view.WindowManager
import android.widget.ProgressBar

import androidx.appcompat.widget.AppCompatImageView
import androidx.appcompat.widget.LinearLayoutCompat
import androidx.core.content.ContextCompat

import butterknife.BindView
import butterknife.ButterKnife
import butterknife.OnClick

import com.david.quanjingke.R
import com.david.quanjingke.base.BaseActivity
import com.david.quanjingke.dialog.ShareDialog
import com.david.quanjingke.event.CareFavoritesChangedEvent
import com.david.quanjingke.event.ScenicFavoritesChangedEvent
import com.david.quanjingke.event.UserStatusChangedEvent
import com.david.quanjingke.event.WeChatShareSuccessEvent
import com.david.quanjingke.global.AppApplication
import com.david.quanjingke.global.UserManager
import com.david.quanjingke.model.HomeListModel
import com.david.quanjingke.model.ShareModel
import com.david.quanjingke.service.UserInfoService
import com.david.quanjingke.ui.account.LoginActivity
import com.david.quanjingke.utils.CheckNull
import com.david.quanjingke.utils.LogUtil
import com.david.quanjingke.utils.NoDoubleClickListener
import com.david.quanjingke.utils.StringUtils
import com.david.quanjingke.utils.TitleBarManager
import com.david.quanjingke.utils.ToastUtils
import com.david.quanjingke.view.AppTextView
import com.david.widget.StatusBarUtil
import com.david.widget.notchlib.INotchScreen
import com.david.widget.notchlib.NotchScreenManager
import com.tbruyelle.rxpermissions2.RxPermissions
import com.tencent.smtt.export.external.interfaces.SslError
import com.tencent.smtt.export.external.interfaces.SslErrorHandler
import com.tencent.smtt.sdk.ValueCallback
import com.tencent.smtt.sdk.WebChromeClient
import com.tencent.smtt.sdk.WebView
import com.tencent.smtt.sdk.WebViewClient

import io.reactivex.functions.Consumer

import java.io.BufferedInputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.io.OutputStream
import java.net.HttpURLConnection

import javax.inject.Inject

import org.greenrobot.eventbus.EventBus
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode

/**
 * The page type from the TYPE extra decides which collect, footprint and share calls run.
 * CARE_TYPE and SCENIC_PROT are the two types that use the bottom bar.
 */
class BrowserActivity : BaseActivity(),BrowserContract.View {
    /**
     * Request code for the chooser started in take(). onActivityResult ignores results that carry
     * any other code.
     */
    private val FILECHOOSER_RESULTCODE = 1
    companion object {
        const val URL = "url"
        const val TITLE = "title"
        const val ID = "id"
        const val TYPE = "type"
        const val COLLECT = "collect"
        const val CARE_TYPE = "care_type"
        const val SCENIC_PROT = "scenic_prot"
        const val SCENIC_MODEL = "scenic_model"
        const val SHARE_MODEL = "share_model"
        const val CARE_INFO_TYPE = "care_info_type"
        /**
         * Resolves a picked content URI to a filesystem path through the document, download or
         * media providers. It returns null when no path can be found.
         */
        fun getPath(context: Context, uri: Uri): String? {
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.KITKAT && DocumentsContract.isDocumentUri(context, uri)) {
                if (isExternalStorageDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    // Document ids have the form "<type>:<rest>". For example,
                    // "primary:DCIM/a.jpg" splits into "primary" and "DCIM/a.jpg".
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    return if ("primary".equals(type, ignoreCase = true)) {
                        // Only the primary volume is mapped. "primary:DCIM/a.jpg" becomes the
                        // external storage root followed by "/DCIM/a.jpg", and any other volume
                        // gives null.
                        Environment.getExternalStorageDirectory().toString() + "/" + split[1]
                    } else {
                        null
                    }
                } else if (isDownloadsDocument(uri)) {
                    val id = DocumentsContract.getDocumentId(uri)
                    // The downloads document id is parsed as a number. An id that is not numeric
                    // throws NumberFormatException here.
                    val contentUri = ContentUris.withAppendedId(Uri.parse("content://downloads/public_downloads"), java.lang.Long.valueOf(id))
                    return getDataColumn(context, contentUri, null, null)
                } else if (isMediaDocument(uri)) {
                    val docId = DocumentsContract.getDocumentId(uri)
                    val split = docId.split(":").toTypedArray()
                    val type = split[0]
                    // An id type other than image, video or audio leaves this null. getDataColumn
                    // then throws on its uri!!.
                    var contentUri: Uri? = null
                    if ("image" == type) {
                        contentUri = MediaStore.Images.Media.EXTERNAL_CONTENT_URI
                    } else if ("video" == type) {
                        contentUri = MediaStore.Video.Media.EXTERNAL_CONTENT_URI
                    } else if ("audio" == type) {
                        contentUri = MediaStore.Audio.Media.EXTERNAL_CONTENT_URI
                    }

                    val selection = "_id=?"
                    val selectionArgs = arrayOf(split[1])
                    // For "image:42", this queries the images table with _id=42 and returns that
                    // row's _data path.
                    return getDataColumn(context, contentUri, selection, selectionArgs)
                }
            } else {
                // URIs that are not document URIs are resolved by scheme: content URIs are queried
                // directly, file URIs give their own path, and any other scheme gives null.
                if ("content".equals(uri.scheme, ignoreCase = true)) {
                    return getDataColumn(context, uri, null, null)
                } else if ("file".equals(uri.scheme, ignoreCase = true)) {
                    return uri.path
                }

            }

            return null
        }

        /**
         * Reads the "_data" column of the first matching row, or returns null when the query gives
         * no cursor or no rows.
         */
        fun getDataColumn(context: Context, uri: Uri?, selection: String?, selectionArgs: Array<String>?): String? {

            var cursor: Cursor? = null
            val column = "_data"
            val projection = arrayOf(column)

            try {
                cursor = context.contentResolver.query(uri!!, projection, selection, selectionArgs, null)
                if (cursor != null && cursor.moveToFirst()) {
                    val column_index = cursor.getColumnIndexOrThrow(column)
                    return cursor.getString(column_index)
                }
            } finally {
                // The cursor is closed in finally, so it is released even after the early return
                // or an exception.
                if (cursor != null)
                    cursor.close()
            }
            return null
        }


        fun isExternalStorageDocument(uri: Uri): Boolean {
            return "com.android.externalstorage.documents" == uri.authority
        }

        fun isDownloadsDocument(uri: Uri): Boolean {
            return "com.android.providers.downloads.documents" == uri.authority
        }

        fun isMediaDocument(uri: Uri): Boolean {
            return "com.android.providers.media.documents" == uri.authority
        }

        /**
         * On Q and later this returns a path relative to the shared storage, for MediaStore
         * RELATIVE_PATH. Before Q it returns an absolute path under external storage. Both forms
         * end in a slash because callers append a file name.
         */
        fun getAppPicturePath(): String {
            val appPicturePath: String
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                appPicturePath = "${Environment.getExternalStorageDirectory().absolutePath}/${Environment.DIRECTORY_PICTURES}/quanjingke/"
            } else {
                appPicturePath = "${Environment.DIRECTORY_PICTURES}/quanjingke/"
            }
            return appPicturePath
        }
    }

    @Inject
    lateinit var mPresenter: BrowserPresenter
    @BindView(R.id.web_view)
    lateinit var webView: WebView
    @BindView(R.id.bottom_layout)
    lateinit var bottomLayout:LinearLayoutCompat
    @BindView(R.id.collect_layout)
    lateinit var collectLayout:LinearLayoutCompat
    @BindView(R.id.collect_iv)
    lateinit var collectIv: AppCompatImageView
    @BindView(R.id.collect_tv)
    lateinit var collectTv:AppTextView
    @BindView(R.id.again_tv)
    lateinit var againTv:AppTextView
    @BindView(R.id.progress_bar)
    lateinit var progressBar: ProgressBar
    @BindView(R.id.share_layout)
    lateinit var shareLayout:LinearLayoutCompat
    private lateinit var titleBarManager: TitleBarManager
    /**
     * id and type come from the intent in initData. The collect, share and event handlers compare
     * type against the companion constants.
     */
    private var id:String? = null
    private var type:String? = null
    private var title:String? = null
    /**
     * Set from the SHARE_MODEL extra. Sharing is allowed only when CheckNull.checkModel accepts
     * it.
     */
    var shareModel: ShareModel? = null
    private var scenicModel: HomeListModel? = null
    /**
     * Shared between the WebViewClient callbacks: set on error, cleared when a page starts, and
     * read when the page finishes.
     */
    private var loadError = false
    /**
     * Filled by the long-click listener just before saveLongPressedImage reads its extra. Because
     * it is lateinit, it must not be read before the first long press.
     */
    private lateinit var hitTestResult: WebView.HitTestResult
    private lateinit var picUrl:String
    /**
     * Single-URI upload callback, set only by the openFileChooser overloads and cleared once it
     * has been answered.
     */
    private var mUploadMessage: ValueCallback<Uri>? = null
    /**
     * Array upload callback from onShowFileChooser. Every branch answers it and then clears it to
     * null. onActivityResult checks this field before mUploadMessage.
     */
    private var mUploadCallbackAboveL: ValueCallback<Array<Uri>>? = null
    /**
     * take() sets this and onActivityResult reads it when the camera returns RESULT_OK without a
     * data URI. Each new take() call replaces it.
     */
    private var imageUri: Uri? = null// 调用相机拍照时的输出位置
    private var cameraFielPath: String? = null
    private var appDir:File? = null
    private var fos: FileOutputStream? = null

    /**
     * After a login change on a scenic page, this repeats the status query and the
     * getFootScenicProt call that initData makes only for a user who is already logged in.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: UserStatusChangedEvent) {
        if (SCENIC_PROT.equals(type)) {
            if (UserManager.getInstance().isLogin()) {
                mPresenter.getIsCollect(id)
            }
            if (UserManager.getInstance().isLogin() && CheckNull.checkModel(scenicModel)) {
                if (UserManager.getInstance().isLogin()) {
                    mPresenter.getFootScenicProt(scenicModel)
                }
            }
        }
    }
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onEventMainThread(event: WeChatShareSuccessEvent) {
        // Share rewards are requested only for logged-in users.
        if(UserManager.getInstance().isLogin() && mPresenter != null) {
            if (CARE_TYPE.equals(type)) {
                val careInfoType = intent.getStringExtra(CARE_INFO_TYPE)
                if (StringUtils.isNotEmpty(careInfoType)) {
                    // Care pages map their info type to a share code: "0" gives "2" and "1" gives
                    // "3". Any other info type sends no share request.
                    if ("0".equals(careInfoType)) {
                        mPresenter.getShare("2")
                    } else if ("1".equals(careInfoType)) {
                        mPresenter.getShare("3")
                    }
                }
            } else if (SCENIC_PROT.equals(type)) {
                // Scenic pages always use share code "1". Success arrives in getShareSuccess.
                mPresenter.getShare("1")
            }
        }
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        window.setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_HIDDEN or WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE)
        StatusBarUtil.setLightMode(this)
        // The content view must be set before ButterKnife.bind can find the annotated views.
        setContentView(R.layout.activity_browser)
        ButterKnife.bind(this)
        // initComponent injects mPresenter, and initTitle creates titleBarManager. Both must run
        // before initData, which uses them.
        initComponent()
        initTitle()
        initView()
        initData()
    }

    private fun initComponent() {
        DaggerBrowserComponent.builder()
            .appComponent(AppApplication.getAppComponent())
            .browserModule(BrowserModule(this))
            .build()
            .inject(this)
    }

    private fun initTitle() {
        titleBarManager = TitleBarManager(this)
            .setTitleColor(ContextCompat.getColor(this, R.color.text_black))
            .setTopbarLeftIcon(R.drawable.arrow_left_black, object : NoDoubleClickListener() {
                override fun onNoDoubleClick(v: View?) {
                    // The back arrow behaves like the back key: it steps back through web history
                    // before closing the activity.
                    if (webView.canGoBack()) {
                        webView.goBack()
                    } else {
                        finish()
                    }
                }
            })
        val notchScreenManager = NotchScreenManager.getInstance()
        notchScreenManager.setDisplayInNotch(this)
        notchScreenManager.getNotchInfo(this, object : INotchScreen.NotchScreenCallback {
            override fun onResult(notchScreenInfo: INotchScreen.NotchScreenInfo) {
                if (notchScreenInfo.hasNotch) {
                    // setTopBarHeight is called once for each notch rect, so the bottom edge of
                    // the last rect in the list wins.
                    for (rect in notchScreenInfo.notchRects) {
                        titleBarManager.setTopBarHeight(rect.bottom)
                    }
                }

            }
        })
    }

    fun initView() {
        againTv.setOnClickListener(object : NoDoubleClickListener() {
            override fun onNoDoubleClick(v: View?) {
                webView.reload()
            }
        })
        WebSetting.init(this, webView)
        webView.setWebViewClient(object : WebViewClient() {
            override fun shouldOverrideUrlLoading(
                view: WebView?,
                url: String?
            ): Boolean {
                // Returning false lets the WebView load every link itself instead of handing it to
                // other apps.
                LogUtil.d("APP_URL","shouldOverrideUrlLoading:" + url)
                return false
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
                // Each load starts without an error, so a retry that succeeds shows the page again.
                loadError = false
            }

            override fun onReceivedError(view: WebView?, errorCode: Int, description: String?, failingUrl: String?) {
                super.onReceivedError(view, errorCode, description, failingUrl)
                LogUtil.d("APP_URL","onReceivedError:" + description)
                loadError = true
            }

            override fun onReceivedSslError(
                view: WebView,
                handler: SslErrorHandler,
                error: SslError?
            ) {
                LogUtil.e(
                    "APP_URL", "sslError:" + error?.primaryError
                )
                // Cancelling makes the WebView refuse any page whose certificate fails checking.
                handler.cancel()
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                // loadError is set by onReceivedError before the page finishes and cleared when the
                // next load starts.
                if(loadError){
                    webView.visibility = View.GONE
                    againTv.visibility = View.VISIBLE
                }else{
                    webView.visibility = View.VISIBLE
                    againTv.visibility = View.GONE
                }
            }
        })
        webView.setWebChromeClient(object :WebChromeClient(){

            // Progress from 1 to 99 shows the bar, and 100 hides it. A value of 0 leaves the bar
            // as it was.
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                if(newProgress >0 && newProgress < 100) {
                    progressBar.visibility = View.VISIBLE
                    progressBar.progress = newProgress
                }else if(newProgress == 100){
                    progressBar.visibility = View.GONE
                }
            }

            override fun onShowFileChooser(
                webView: WebView?,
                valueCallback: ValueCallback<Array<Uri>>?,
                fileChooserParams: WebChromeClient.FileChooserParams
            ): Boolean {
                LogUtil.d(
                    "david",
                    "onShowFileChooser(ValueCallback<Uri> uploadMsg, String acceptType, String capture)"
                )
                // The callback is stored before the login check so that every branch below can
                // answer it.
                mUploadCallbackAboveL = valueCallback
                if(UserManager.getInstance().isLogin()) {
                    val acceptTypes = fileChooserParams.acceptTypes
                    for (i in acceptTypes.indices) {
                        if (acceptTypes[i].equals("image/*")) {
                            val rxPermissions = RxPermissions(this@BrowserActivity)
                            // Camera and storage permissions are needed because take() offers
                            // camera capture into a file next to the gallery picker.
                            rxPermissions.request(
                                Manifest.permission.CAMERA,
                                Manifest.permission.WRITE_EXTERNAL_STORAGE,
                                Manifest.permission.READ_EXTERNAL_STORAGE
                            ).subscribe(object : Consumer<Boolean> {
                                override fun accept(t: Boolean) {
                                    if (t) {
                                        take()
                                    } else {
                                        mUploadCallbackAboveL?.onReceiveValue(null)
                                        mUploadCallbackAboveL = null
                                        ToastUtils.showShort("请开启此权限")
                                    }
                                }
                            })
                            // Returning true tells the WebView that the app will answer the
                            // callback later, from the permission result or from onActivityResult.
                            return true
                        }
                    }
                    // No image input: nothing is picked here, so the page's request is cancelled.
                    mUploadCallbackAboveL?.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                }else{
                    // A user who is not logged in is sent to the login screen, and the page's
                    // request is answered with null at once.
                    startActivity(Intent(this@BrowserActivity,LoginActivity::class.java))
                    mUploadCallbackAboveL?.onReceiveValue(null)
                    mUploadCallbackAboveL = null
                    return true
                }
                return true
            }

            // These overloads serve older WebView entry points. They go straight to take() with no
            // login or permission check, and their answer arrives through mUploadMessage.
            fun openFileChooser(uploadMsg: ValueCallback<Uri>) {
                mUploadMessage = uploadMsg
                take()
            }

            fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String) {
                mUploadMessage = uploadMsg
                take()
            }
            override fun openFileChooser(uploadMsg: ValueCallback<Uri>, acceptType: String, capture: String) {
                mUploadMessage = uploadMsg
                take()
            }
        })
        webView.setOnLongClickListener(object :View.OnLongClickListener{
            override fun onLongClick(v: View?): Boolean {
                hitTestResult = webView.hitTestResult
                // Long presses on images and image links save the image and consume the event.
                // Other long presses return false so the WebView's default handling still runs.
                if (hitTestResult.type == WebView.HitTestResult.IMAGE_TYPE || hitTestResult.type == WebView.HitTestResult.SRC_ANCHOR_TYPE) {
                    saveLongPressedImage()
                    return true
                }
                return false
            }
        })
        collectIv.isSelected = false
    }

    fun initData() {
        val intent = intent
        if (intent == null){
            finish()
            return
        }
        title = intent.getStringExtra(TITLE)
        if(StringUtils.isNotEmpty(title)){
            titleBarManager.setTopbarTitle(title)
        }else{
            titleBarManager.setTopbarTitle(getString(R.string.app_name))
        }
        val url = intent.getStringExtra(URL)
        // With an empty URL, the method returns before id and type are read. Collect and share
        // then find no matching type, and the bottom bar keeps its layout default.
        if (StringUtils.isEmpty(url)) {
            ToastUtils.showShort("连接加载失败")
            return
        }
        shareModel = getIntent().getSerializableExtra(SHARE_MODEL) as ShareModel?
        id = intent.getStringExtra(ID)
        type = intent.getStringExtra(TYPE)
        // Agreement pages and pages with no id get no collect or share bar.
        if("agreement".equals(type) || StringUtils.isEmpty(id) ){
            bottomLayout.visibility = View.GONE
        }else {
            bottomLayout.visibility = View.VISIBLE
            // Care pages take their initial collect state from the COLLECT extra, where "1" means
            // collected. Scenic pages ask the presenter instead, and its answer arrives in
            // getCollectStatus.
            if(CARE_TYPE.equals(type)){
                val collect = intent.getStringExtra(COLLECT)
                if ("1".equals(collect)) {
                    collectIv.isSelected = true
                }else{
                    collectIv.isSelected = false
                }
            }
        }
        if (SCENIC_PROT.equals(type)) {
            if (UserManager.getInstance().isLogin()) {
                mPresenter.getIsCollect(id)
            }
            scenicModel = intent.getSerializableExtra(SCENIC_MODEL) as HomeListModel?
            if (UserManager.getInstance().isLogin() && CheckNull.checkModel(scenicModel)) {
                if (UserManager.getInstance().isLogin()) {
                    mPresenter.getFootScenicProt(scenicModel)
                }
            }
        }
        // Loading comes last, after the title, the bar and the presenter calls have been set up.
        webView.loadUrl(url)
        LogUtil.d("david",
            "url:"+url
        )
    }

    @OnClick(R.id.collect_layout)
    fun collectClick(){
        if(!UserManager.getInstance().isLogin()){
            startActivity(Intent(this,LoginActivity::class.java))
            return
        }
        if (CARE_TYPE.equals(type)) {
            // The presenter receives the current selected state of the icon. The result comes back
            // through getCollectSuccess.
            mPresenter.getCareCollect(id,collectIv.isSelected)
        }
        if(SCENIC_PROT.equals(type)){
            if(CheckNull.checkModel(scenicModel)) {
                mPresenter.getScenicProtCollect(scenicModel, collectIv.isSelected)
            }
        }
    }

    @OnClick(R.id.share_layout)
    fun shareClick(){
        if(!UserManager.getInstance().isLogin()){
            startActivity(Intent(this,LoginActivity::class.java))
            return
        }
        // Share needs a login and a share model that passes CheckNull.checkModel. Otherwise the
        // click does nothing beyond opening the login screen.
        if(!CheckNull.checkModel(shareModel)) return
        ShareDialog(this, shareModel,"url").initDialog().show()
    }

    /**
     * 调用系统相机拍照
     */
    private fun take() {
        // The capture file goes in the app-specific pictures folder under "quanjingke". The folder
        // is created on first use.
        val file = File(getExternalFilesDir(Environment.DIRECTORY_PICTURES), "quanjingke")
        if (!file.exists()) {
            file.mkdirs()
        }
        // The file name is "IMG_" followed by the current time in milliseconds, so each call gets
        // a new file.
        val fileimg = File(file.toString() + File.separator + "IMG_" + System.currentTimeMillis().toString() + ".jpg")
        imageUri = Uri.fromFile(fileimg)

        val otherIntents = ArrayList<Intent>()

        val captureIntent = Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        val resolveInfoList = packageManager.queryIntentActivities(captureIntent, 0)

        // One explicit intent is built for each app that can handle image capture. Each points
        // EXTRA_OUTPUT at the same file, so whichever camera is picked writes to imageUri.
        for (resolveInfo in resolveInfoList) {
            val packageName = resolveInfo.activityInfo.packageName
            val otherIntent = Intent(captureIntent)
            otherIntent.component = ComponentName(resolveInfo.activityInfo.packageName, resolveInfo.activityInfo.name)
            otherIntent.setPackage(packageName)
            otherIntent.putExtra(MediaStore.EXTRA_OUTPUT, Uri.fromFile(fileimg))
            otherIntents.add(otherIntent)
        }
        val i = Intent(Intent.ACTION_GET_CONTENT)
        i.addCategory(Intent.CATEGORY_OPENABLE)
        i.type = "image/*"
        val chooserIntent = Intent.createChooser(i, "Image Chooser")
        // The chooser's main option is the gallery picker, and the camera intents are offered next
        // to it as extra initial choices.
        chooserIntent.putExtra(Intent.EXTRA_INITIAL_INTENTS, otherIntents.toTypedArray<Parcelable>())
        startActivityForResult(chooserIntent, FILECHOOSER_RESULTCODE)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        if (requestCode == FILECHOOSER_RESULTCODE) {

            // A result that arrives when no upload callback is waiting is dropped.
            if (null == this.mUploadMessage && null == mUploadCallbackAboveL) return
            val result = if (intent == null || resultCode != Activity.RESULT_OK) null else intent.data

            // The array callback takes precedence. Only one of the two callbacks is normally set,
            // depending on which WebView entry point asked.
            if (mUploadCallbackAboveL != null) {
                onActivityResultAboveL(requestCode, resultCode, intent)
            } else if (mUploadMessage != null) {
                if (result != null) {
                    // This resolves the picked content URI to a filesystem path so a file URI can
                    // be returned; a URI with no path is handed on as it is.
                    val path = getPath(applicationContext, result)
                    LogUtil.d("david", "path:" + path)
                    val uri = if (path != null) Uri.fromFile(File(path)) else result
                    mUploadMessage!!.onReceiveValue(uri)
                }else{
                    // With no picked document, RESULT_OK means the camera branch wrote the prepared
                    // capture file; anything else is a cancel.
                    mUploadMessage!!.onReceiveValue(if (resultCode == Activity.RESULT_OK) imageUri else null)
                }
                mUploadMessage = null
            }

        }
    }

    /**
     * This turns the chooser result into the array the page expects, then answers and clears
     * mUploadCallbackAboveL.
     */
    private fun onActivityResultAboveL(requestCode: Int, resultCode: Int, intent: Intent?) {
        if (requestCode != FILECHOOSER_RESULTCODE || mUploadCallbackAboveL == null) {
            return
        }
        var results: Array<Uri?>? = null
        LogUtil.d(
            "david",
            "resultCode::$resultCode"
        )
        if (resultCode == Activity.RESULT_OK) {
            if (intent == null) {
                // RESULT_OK with no intent is taken as the camera having written to the prepared
                // file, so imageUri is returned.
                results = arrayOf<Uri?>(imageUri)
                LogUtil.d(
                    "david",
                    "11111111"
                )
            } else {
                // A gallery pick returns its content URI as the data string. That URI is passed on
                // unchanged, without the path lookup used for mUploadMessage.
                val dataString = intent.dataString
                if (dataString != null) {
                    results = arrayOf<Uri?>(Uri.parse(dataString))
                    LogUtil.d(
                        "david",
                        "333333333"
                    )
                }

            }
        }
        if (results != null) {
            LogUtil.d(
                "david",
                "results1:" + results.toString()
            )
            // The array holds exactly one non-null URI here, so the cast to Array<Uri> holds.
            mUploadCallbackAboveL!!.onReceiveValue(results as Array<Uri>)
            mUploadCallbackAboveL = null
        } else {
            // When nothing usable came back (cancel, or RESULT_OK with no data string), null tells
            // the page that no file was chosen.
            mUploadCallbackAboveL!!.onReceiveValue(null)
            mUploadCallbackAboveL = null
        }


    }

    /**
     * Between the presenter's start and complete calls, the progress dialog from BaseActivity is
     * shown.
     */
    override fun getStart() {
        showProgress()
    }

    override fun getCollectStatus(isCollect: Boolean) {
        collectIv.isSelected = isCollect
    }

    /**
     * The icon is set to the opposite of the flag, and the label follows the same flag: true gives
     * "收藏" with an unselected icon. The matching favorites-changed event is posted so that other
     * screens refresh their lists.
     */
    override fun getCollectSuccess(isCollect: Boolean) {
        if(isCollect){
            collectTv.text = "收藏"
        }else{
            collectTv.text = "已收藏"
        }
        collectIv.isSelected = !isCollect
        if (SCENIC_PROT.equals(type)) {
            EventBus.getDefault().post(ScenicFavoritesChangedEvent())
        }
        if (CARE_TYPE.equals(type)) {
            EventBus.getDefault().post(CareFavoritesChangedEvent())
        }
    }

    /**
     * After a share reward succeeds, UserInfoService is started.
     */
    override fun getShareSuccess() {
        startService(Intent(this, UserInfoService::class.java))
    }

    override fun getDataFail(code: Int, msg: String) {
        handleStatus(code, msg)
    }

    override fun getComplete() {
        dismissProgress()
    }

    /**
     * The back key walks back through web history first and closes the activity only when there is
     * no earlier page.
     */
    override fun onBackPressed() {
        if (webView.canGoBack()) {
            webView.goBack()
        }else{
            super.onBackPressed()
        }

    }

    override fun onDestroy() {
        // Care pages post a favorites-changed event on every close, whether or not the collect
        // state changed.
        if (CARE_TYPE.equals(type)) {
            EventBus.getDefault().post(CareFavoritesChangedEvent())
        }
        mPresenter?.detachView()
        if (webView != null) {
            // The clients are detached first so that no page callback reaches this activity's
            // views while the WebView is torn down.
            webView.setWebViewClient(null)
            webView.setWebChromeClient(null)
            // A blank page is loaded and the history cleared before destroy, so the old page stops
            // running first.
            webView.loadDataWithBaseURL(null, "","text/html", "utf-8", null);
            webView.clearHistory();
            // 销毁WebView
            webView.destroy()

        }
        super.onDestroy()
    }
    /**
     * 长按网页图片时,在后台线程保存图片
     */
    private fun saveLongPressedImage() {
        // For image hits the extra is the image URL, which can be an http URL or a data URI. Each
        // long press starts its own thread, because downloading and decoding must not run on the
        // main thread.
        picUrl = hitTestResult.extra
        Thread(Runnable { urlToBitMap(picUrl) }).start()
    }
    /**
     * 获取到图片的Bitmap并保存到相册
     */
    private fun urlToBitMap(url: String) {
        LogUtil.d(
            "david",
            "picUrl:" + url
        )

        // Only PNG base64 data URIs are decoded here. URLs containing "http" are downloaded, and
        // any other URL is ignored without a message.
        if (url.contains("data:image/png;base64")) {
            val split = url.split(",").toTypedArray()
            // The text after the first comma is the base64 payload. BitmapFactory returns null if
            // those bytes are not a decodable image.
            val imageSrcByte = Base64.decode(split[1], Base64.DEFAULT)
            val bitmap = BitmapFactory.decodeByteArray(imageSrcByte, 0, imageSrcByte.size)
            if (bitmap != null) {
                saveToAlbum(bitmap)
            } else {
                ToastUtils.showShort("保存失败")
            }
        } else if(url.contains("http")) {
            // The connection and streams belong to this download alone, so two at once don't mix
            // them up; they are closed and disconnected whether or not the download succeeds.
            var connection: HttpURLConnection? = null
            try {
                connection = java.net.URL(url).openConnection() as HttpURLConnection
                // When the content length is known, it sets the buffer size so the whole image
                // fits in one buffer. A length of 0 or less uses the default buffer.
                val length = connection.contentLength
                //开始连接
                connection.connect()

                val inputStream = connection.getInputStream()
                // 未知长度时使用默认缓冲区大小
                val bufferedInputStream = if (length > 0) BufferedInputStream(inputStream, length) else BufferedInputStream(inputStream)
                // use() closes the stream after decoding, even when decoding throws. disconnect()
                // in finally then releases the connection.
                val bitmap = bufferedInputStream.use { BitmapFactory.decodeStream(it) }

                if (bitmap != null) {
                   saveToAlbum(bitmap)
                }
            } catch (e: Exception) {
                LogUtil.d(
                    "david",
                    "保存失败"
                )
                runOnUiThread{
                    ToastUtils.showShort("保存失败")
                }
                e.printStackTrace()
            } finally {
                connection?.disconnect()
            }
        }
    }
    /**
     * 保存图片到相册
     * @param bmp 要保存的bitmap
     */
    private fun saveToAlbum(bmp: Bitmap) {
        saveBitmapToPicturePublicFolder(bmp,System.currentTimeMillis().toString() + ".jpg","image/jpeg",Bitmap.CompressFormat.JPEG)
    }
    /**
     * 从BItmap图片的保存 保存到公共存储空间
     *
     * @param bitmapDisplayName
     * @param mimeType e.g "image/jpeg"
     * @param compressFormat e.g Bitmap.CompressFormat.JPEG/Bitmap.CompressFormat.PNG
     */
    private fun saveBitmapToPicturePublicFolder(
        bitmap: Bitmap,
        bitmapDisplayName: String,
        mimeType: String,
        compressFormat: Bitmap.CompressFormat
    ) {
        val imageOutStream: OutputStream?
        val values = generatorSavePicToPublicFolderContentValues(bitmapDisplayName, mimeType)
        // A gallery row is inserted first, and the bitmap is written to the stream that row
        // provides. The row's location comes from the ContentValues built below.
        val uri = contentResolver.insert(
            MediaStore.Images.Media.EXTERNAL_CONTENT_URI,
            values
        )
        // No gallery entry could be made (before Android Q, for example, without the storage
        // permission): nothing can be written.
        if (uri == null) {
            runOnUiThread{
                ToastUtils.showShort("保存失败")
            }
            return
        }

        try {
            imageOutStream = contentResolver.openOutputStream(uri)
            if (imageOutStream != null) {
                // Quality 100 is passed to compress. For JPEG this gives the least compression.
                bitmap.compress(compressFormat, 100, imageOutStream)
                imageOutStream.close()
                // This runs on the download thread, so the toast is posted to the UI thread. If
                // openOutputStream returns null, no toast is shown.
                runOnUiThread{
                    ToastUtils.showShort("图片保存成功")
                }
            }
        } catch (e: FileNotFoundException) {
            e.printStackTrace()
        } catch (e: IOException) {
            e.printStackTrace()
        }

    }

    /**
     * 生成图片保存到公共目录的ContentValues对象
     *
     * @param displayName e.g file name
     * @param mimeType e.g  "image/jpeg"
     */
    private fun generatorSavePicToPublicFolderContentValues(
        displayName: String,
        mimeType: String
    ): ContentValues {
        val values = ContentValues()
        values.put(MediaStore.Images.Media.DISPLAY_NAME, displayName)
        values.put(MediaStore.Images.Media.MIME_TYPE, mimeType)
        val appPicturePath = getAppPicturePath()
        // On Q and later, MediaStore places the file from RELATIVE_PATH "Pictures/quanjingke/".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            values.put(MediaStore.Images.Media.RELATIVE_PATH,appPicturePath)
        } else {
            // Before Q, the folder is created here and the full path goes into DATA. For example,
            // a name of "<millis>.jpg" gives the external root, then
            // "/Pictures/quanjingke/<millis>.jpg". mkdir creates only the last folder, so the
            // Pictures folder must already exist.
            val file = File(appPicturePath)
            if (!file.exists()) {
                file.mkdir()
            }
            values.put(MediaStore.Images.Media.DATA, "$appPicturePath$displayName")
        }

        return values
    }
}
