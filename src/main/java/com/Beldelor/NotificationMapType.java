/*
 * Type token letting getValue return a HashMap<String, Object> for NotificationChildListener.
 */
package com.Beldelor;

import com.google.firebase.database.GenericTypeIndicator;

import java.util.HashMap;

class NotificationMapType extends GenericTypeIndicator<HashMap<String, Object>> {
	final NotificationChildListener owner;

	NotificationMapType(NotificationChildListener owner) {
		this.owner = owner;
	}
}
