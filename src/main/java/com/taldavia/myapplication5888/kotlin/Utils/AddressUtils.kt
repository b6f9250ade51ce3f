package com.taldavia.myapplication5888.kotlin.Utils

import android.app.Activity
import android.graphics.Color
import android.widget.TextView
import com.bigkoo.pickerview.builder.OptionsPickerBuilder
import com.bigkoo.pickerview.listener.OnOptionsSelectListener

class AddressUtils {

    companion object {
        /**
         * The lists must be parallel: cityItems[i] belongs to province i, and areaItems[i][j] to
         * city j of province i.
         */
        fun showAddressPicker(activity: Activity, provinceItems: List<AddressInfoPO>, cityItems: List<List<AddressInfoPO>>, areaItems: List<List<List<AddressInfoPO>>>, view: TextView): String {
            var tx = ""
            val addressPv = OptionsPickerBuilder(activity, OnOptionsSelectListener { options1, options2, options3, _ ->
                provinceItems[options1]

                cityItems[options1][options2]

                areaItems[options1][options2][options3]

                tx = provinceItems[options1].pickerViewText + cityItems[options1][options2].pickerViewText
                // For municipal districts only the first two characters are shown
                if (tx.contains("市辖区")) {
                    // tx contains the three-character marker, so substring(0, 2) always has enough
                    // characters.
                    view.text = tx.substring(0, 2)
                } else {
                    view.text = tx
                }

            }).setDividerColor(Color.BLACK)
                    .setTextColorCenter(Color.BLACK)
                    .setContentTextSize(20)
                    .build<AddressInfoPO>()
            addressPv.setPicker(provinceItems, cityItems, areaItems)
            addressPv.show()
            // tx is only assigned inside the selection callback, so this returns an empty string
            // unless that callback ran before show() returned.
            return tx
        }
    }

}
