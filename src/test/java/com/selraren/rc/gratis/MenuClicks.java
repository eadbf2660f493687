package com.selraren.rc.gratis;

import android.app.Activity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.Window;

import com.android.internal.view.menu.MenuBuilder;
import com.android.internal.view.menu.MenuItemImpl;

/**
 * The app adds its menu items by title, with no ids: this builds the options menu as the window
 * does, through the activity's own onCreatePanelMenu, and finds an item there by its title.
 */
final class MenuClicks {

	static MenuItem item(Activity activity, String title) {
		MenuBuilder menu = new MenuBuilder(activity);
		activity.onCreatePanelMenu(Window.FEATURE_OPTIONS_PANEL, menu);
		activity.onPreparePanel(Window.FEATURE_OPTIONS_PANEL, null, menu);
		MenuItem item = find(menu, title);
		if (item == null)
			throw new AssertionError("no menu item " + title);
		return item;
	}

	static void click(Activity activity, String title) {
		((MenuItemImpl) item(activity, title)).invoke();
	}

	private static MenuItem find(Menu menu, String title) {
		for (int i = 0; i < menu.size(); i++) {
			MenuItem item = menu.getItem(i);
			if (title.contentEquals(item.getTitle()))
				return item;
			MenuItem inSubMenu = item.hasSubMenu() ? find(item.getSubMenu(), title) : null;
			if (inSubMenu != null)
				return inSubMenu;
		}
		return null;
	}
}
