/*
 * Supplies tab settings to NavigationView, inflating one item_top_navigation view per entry that
 * shows its title and optional icon.
 */
package com.bradara.uefatv.tv.ui.navigation

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import com.bradara.uefatv.logic.dataaccess.config.model.TabsSettings
import com.bradara.uefatv.tv.R

class TopNavigationViewAdapter(
    private val navigationItems: List<TabsSettings>
) : NavigationView.Adapter<TabsSettings> {

    override val count: Int
        get() = navigationItems.size

    override fun getItem(itemIndex: Int): TabsSettings {
        return navigationItems[itemIndex]
    }

    override fun getView(parent: ConstraintLayout, itemIndex: Int): View {
        val view = LayoutInflater.from(parent.context)
            .inflate(R.layout.item_top_navigation, parent, false)
        // The cast succeeds only if the layout's menu_item is a TextView.
        val menuItem = view.findViewById<View>(R.id.menu_item) as TextView
        bindView(menuItem, navigationItems[itemIndex])
        return view
    }

    private fun bindView(menuItem: TextView, item: TabsSettings){
        menuItem.text = item.title
        val icon = item.icon
        if (icon != null) {
            // The icon string is looked up as a drawable resource name in the app's package.
            // getIdentifier returns 0 when no such resource exists, so an unknown name leaves the
            // item without an icon, and a known one is drawn at the start side.
            val drawableId =
                menuItem.context.resources.getIdentifier(icon, "drawable", menuItem.context.packageName)
            if (drawableId > 0)
                menuItem.setCompoundDrawablesRelativeWithIntrinsicBounds(drawableId, 0, 0, 0)
        }
    }
}
