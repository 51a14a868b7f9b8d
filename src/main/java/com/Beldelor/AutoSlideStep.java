package com.Beldelor;

class AutoSlideStep implements Runnable {
	final AutoSlideTask task;

	// Constructor: holds reference to the enclosing task
	AutoSlideStep(AutoSlideTask task) {
		this.task = task;
	}

	@Override
	public void run() {
		// Show the slide at the current counter position
		task.activity.bannerPager.setCurrentItem((int) task.activity.slideIndex);
		// Increment the slideIndex counter
		task.activity.slideIndex++;

		// If we've reached the end, wrap back to 0
		if (task.activity.slideIndex == task.activity.bannerItems.size()) {
			task.activity.slideIndex = 0;
		}
	}
}
