/* Stand-in for the view accessors the Kotlin Android extensions plugin generated for layout/activity_business_product.xml
 * (kotlin-android-extensions has no Kotlin 2.x release): the ids the screens use, each a findViewById. */
package kotlinx.android.synthetic.main.activity_business_product

import android.app.Activity
import android.widget.EditText
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smartrefresh.layout.SmartRefreshLayout
import com.taldavia.myapplication5888.R

val Activity.back_rela1: RelativeLayout get() = findViewById(R.id.back_rela1)
val Activity.edit_search_et: EditText get() = findViewById(R.id.edit_search_et)
val Activity.refresh_layout_kt: SmartRefreshLayout get() = findViewById(R.id.refresh_layout_kt)
val Activity.recycle_view_kt: RecyclerView get() = findViewById(R.id.recycle_view_kt)
val Activity.tv: TextView get() = findViewById(R.id.tv)
val Activity.sure_tv: TextView get() = findViewById(R.id.sure_tv)
