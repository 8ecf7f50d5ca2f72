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
		timer = new java.util.Timer();
		TimerTask executionTask = new TimerTask() {
			@Override
			public void run() {
				// execute task
				timer.cancel();
				execute();
			}
		};
		timer.schedule(executionTask, this.time);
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
