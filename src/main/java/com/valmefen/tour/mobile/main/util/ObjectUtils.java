package com.valmefen.tour.mobile.main.util;

import java.util.Collection;
import java.util.Map;

public class ObjectUtils {
	/** null, an empty char sequence, collection, map or array count as empty. */
	public static boolean isEmpty(Object object) {
		if (object == null) return true;
		if (object instanceof CharSequence) return ((CharSequence) object).length() == 0;
		if (object instanceof Collection) return ((Collection<?>) object).isEmpty();
		if (object instanceof Map) return ((Map<?, ?>) object).isEmpty();
		if (object instanceof Object[]) return ((Object[]) object).length == 0;
		return false;
	}
}
