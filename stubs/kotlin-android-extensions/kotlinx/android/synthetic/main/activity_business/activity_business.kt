/* Stand-in for the view accessors the Kotlin Android extensions plugin generated for layout/activity_business.xml
 * (kotlin-android-extensions has no Kotlin 2.x release): the ids the screens use, each a findViewById. */
package kotlinx.android.synthetic.main.activity_business

import android.app.Activity
import android.widget.Button
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.taldavia.myapplication5888.mentions.edit.MentionEditText
import com.taldavia.myapplication5888.R

/**
 * Each getter calls findViewById on every read, whereas the plugin's Activity accessors cache each
 * found view per activity after the first lookup.
 */
val Activity.back_rela1: RelativeLayout get() = findViewById(R.id.back_rela1)
val Activity.tv_title: TextView get() = findViewById(R.id.tv_title)
val Activity.catoger_text: TextView get() = findViewById(R.id.catoger_text)
val Activity.dynamic_edit: MentionEditText get() = findViewById(R.id.dynamic_edit)
val Activity.edittext_text_num: TextView get() = findViewById(R.id.edittext_text_num)
val Activity.photo_recycle_view: RecyclerView get() = findViewById(R.id.photo_recycle_view)
val Activity.tv_17: TextView get() = findViewById(R.id.tv_17)
val Activity.select_address_rela: RelativeLayout get() = findViewById(R.id.select_address_rela)
val Activity.textView_address: TextView get() = findViewById(R.id.textView_address)
val Activity.ad_tv: TextView get() = findViewById(R.id.ad_tv)
val Activity.tv_2: TextView get() = findViewById(R.id.tv_2)
val Activity.address_rela: RelativeLayout get() = findViewById(R.id.address_rela)
val Activity.address_content_rela: LinearLayout get() = findViewById(R.id.address_content_rela)
val Activity.address_belone: TextView get() = findViewById(R.id.address_belone)
val Activity.company_content_rela: RelativeLayout get() = findViewById(R.id.company_content_rela)
val Activity.company_content_text: TextView get() = findViewById(R.id.company_content_text)
val Activity.product_content_text: TextView get() = findViewById(R.id.product_content_text)
val Activity.phone_edit: EditText get() = findViewById(R.id.phone_edit)
val Activity.lianxikefu_tv: TextView get() = findViewById(R.id.lianxikefu_tv)
val Activity.log_out_but: Button get() = findViewById(R.id.log_out_but)
