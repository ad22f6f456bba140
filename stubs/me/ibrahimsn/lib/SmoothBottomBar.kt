// Replacement for the SmoothBottomBar library, which no registry here serves: a bar with one tab
// for each menu item, tied to a NavController.
package me.ibrahimsn.lib

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.Gravity
import android.view.Menu
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.forEach
import androidx.navigation.NavController
import androidx.navigation.ui.NavigationUI

class SmoothBottomBar(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {

    /** Shows a tab per item of [menu]; a tap navigates to the item's destination, and the tab of the current destination is selected. */
    fun setupWithNavController(menu: Menu, navController: NavController) {
        removeAllViews()
        setBackgroundColor(Color.rgb(0, 77, 64))
        menu.forEach { item ->
            addView(TextView(context).apply {
                text = item.title
                gravity = Gravity.CENTER
                setTextColor(Color.WHITE)
                setOnClickListener { NavigationUI.onNavDestinationSelected(item, navController) }
            }, LayoutParams(0, ViewGroup.LayoutParams.MATCH_PARENT, 1f))
        }
        navController.addOnDestinationChangedListener { _, destination, _ ->
            for (i in 0 until menu.size()) {
                val selected = menu.getItem(i).itemId == destination.id
                getChildAt(i).isSelected = selected
                getChildAt(i).setBackgroundColor(if (selected) Color.rgb(0, 150, 136) else Color.TRANSPARENT)
            }
        }
    }
}
