package com.valnono.howtodraw.util;

import java.util.TimerTask;

public class PendedTask {

	java.util.Timer timer = null;

	private final int time;

	public PendedTask(int time) {
		super();
		this.time = time;
	}

	public void schedule() {
		// The task cancels its own timer, which reset may already have replaced in the field.
		final java.util.Timer own = new java.util.Timer();
		timer = own;
		TimerTask executionTask = new TimerTask() {
			@Override
			public void run() {
				// execute task
				own.cancel();
				execute();
			}
		};
		own.schedule(executionTask, this.time);
	}

	/**
	 * Cancels any pending run before scheduling, so each reset pushes execute back by time ms.
	 */
	public void reset() {
		cancel();
		schedule();
	}

	public void cancel() {
		if (timer != null) {
			timer.cancel();
			timer = null;
		}
	}

	protected void execute() {
		System.out.println("EXECUTED!!!");
	}

}
