package com.dream.common.ui.activity

import android.os.Bundle
import androidx.appcompat.app.AppCompatActivity
import com.dream.common.R

/** The third-party SDKs the app shares information with (the text is in the layout's resources). */
class SdkListActivity : AppCompatActivity() {
    /**
     * A plain AppCompatActivity, not BaseActivity, so no binding, inset listener or hooks apply.
     */
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_sdk_list)
    }
}
