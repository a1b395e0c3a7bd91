/*
 * Groups one DAO object with an optional leading element, a lazily created list of further
 * elements, and optional background colour and text size overrides. The leading element's value
 * type decides whether it counts as an image or as text, and the injury method recolours the
 * background and every listed element.
 */
package com.welrimex.library.activities.adapters.objects;

import com.welrimex.library.R;
import com.welrimex.library.dao.BlankBaseDaoObject;

import java.util.ArrayList;
import java.util.List;

public class BlankElementContainer {
	public BlankBaseDaoObject object;
	public BlankElement firstElement;
	public List<BlankElement> list;
	public Integer backgroundColor;
	public Integer textSize;

	public BlankElementContainer(BlankBaseDaoObject object) {
		// Both overrides stay null here, so callers must handle missing colour and size.
		this(object, null, null);
	}

	public BlankElementContainer(BlankBaseDaoObject object, Integer backgroundColor, Integer textSize) {
		this.object = object;
		this.backgroundColor = backgroundColor;
		this.textSize = textSize;
		this.firstElement = null;
	}

	public void add(BlankElement element) {
		// The list is created on the first add, so it stays null until then.
		if (list == null) {
			list = new ArrayList<BlankElement>();
		}
		list.add(element);
	}

	public void addFirstElement(BlankElement firstElement) {
		this.firstElement = firstElement;
	}
	
	// INJURED
	public void changeColorInjury() {
		// Needs at least one prior add call, because the loop walks the lazily created list.
		backgroundColor = R.color.base_red;
		for (BlankElement element : list) {
			element.color = R.color.base_white;
		}
	}

	// GETTER
	public Boolean getIsImage() {
		// An Integer value counts as an image, while a String value counts as text; with no
		// leading element, both checks give false.
		return firstElement != null && firstElement.value != null && firstElement.value instanceof Integer;
	}
	
	public Boolean getIsText() {
		return firstElement != null && firstElement.value != null && firstElement.value instanceof String;
	}
}
