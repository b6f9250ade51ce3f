/* Stand-in for the view accessors the Kotlin Android extensions plugin generated for layout/activity_business_list.xml
 * (kotlin-android-extensions has no Kotlin 2.x release): the ids the screens use, each a findViewById. */
package kotlinx.android.synthetic.main.activity_business_list

import android.app.Activity
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.taldavia.myapplication5888.R

/**
 * Each getter runs findViewById on every read, unlike the plugin's Activity accessors, which keep
 * found views in a per-activity cache.
 */
val Activity.back_rela1: RelativeLayout get() = findViewById(R.id.back_rela1)
val Activity.refresh_layout_tuijian: SmartRefreshLayout get() = findViewById(R.id.refresh_layout_tuijian)
val Activity.recycle_view_kt: RecyclerView get() = findViewById(R.id.recycle_view_kt)
val Activity.pinlun2_tv: TextView get() = findViewById(R.id.pinlun2_tv)
val Activity.commen_recycle_view: RecyclerView get() = findViewById(R.id.commen_recycle_view)
val Activity.recycle_view_tuijian: RecyclerView get() = findViewById(R.id.recycle_view_tuijian)
val Activity.rale_button: LinearLayout get() = findViewById(R.id.rale_button)
val Activity.rela_message: RelativeLayout get() = findViewById(R.id.rela_message)
val Activity.textView_amessage: TextView get() = findViewById(R.id.textView_amessage)
val Activity.rela: RelativeLayout get() = findViewById(R.id.rela)
val Activity.dynamic_edit: EditText get() = findViewById(R.id.dynamic_edit)
val Activity.send_rl: RelativeLayout get() = findViewById(R.id.send_rl)
