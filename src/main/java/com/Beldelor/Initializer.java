/*
 * Holds an empty static init() hook; calling it has no effect.
 */
package com.Beldelor;

class Initializer {

	static void init() {
	}
}
