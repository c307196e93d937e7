/*
 * Keeps analytics events in a first-in, first-out queue whose state lives in a
 * PersistentSnapshotCommandStore under a fixed key, so every change is made by applying a command
 * object. add applies an AddEventCommand, and poll reads the head from the snapshot and then
 * applies a PollEventCommand. isEmpty, peek and poll first block until the store reports that its
 * persisted state has loaded. That report reaches them through a latch that a background task
 * waits on.
 */
package com.melrerel.internal.analytics;

import com.melrerel.analytics.Event;
import com.melrerel.internal.command.Command;
import com.melrerel.internal.commandstore.Model;
import com.melrerel.internal.commandstore.PersistentSnapshotCommandStore;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.persistence.Persistence;
import com.melrerel.internal.util.NamedThreadsFactory;

import java.util.concurrent.Callable;
import java.util.concurrent.ConcurrentLinkedQueue;
import java.util.concurrent.CountDownLatch;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;
import java.util.concurrent.Future;

public class PersistedCommandWrapperEventQueue implements EventQueue
{

	private static final String PERSISTENCE_KEY = "AnalyticsEventQueue";

	private final Logger devLog = LoggerFactory.getDevLogger();

	private PersistentSnapshotCommandStore<EventsQueueWrapper> eventQueue;
	/**
	 * Single-thread executor whose only task is the wait on the load latch, which turns that wait
	 * into the isReady Future that readers can block on.
	 */
	private ExecutorService loadingWaitingThread = Executors.newSingleThreadExecutor(new NamedThreadsFactory("EventsQueue thread"));

	/**
	 * Counted down by the store's load listener, and a count of one means it opens on the first
	 * load notification.
	 */
	CountDownLatch finishedLoading = new CountDownLatch(1);//TODO: is count down latch the correct solution?

	private Callable<Boolean> onFinishedLoadingCallable = new Callable<Boolean>()
	{
		@Override public Boolean call() throws Exception
		{
			finishedLoading.await();
			return true;
		}
	};

	/**
	 * Field initializers run before the constructor body, so this task is already submitted when
	 * shutdown is called below.
	 */
	private Future<Boolean> isReady = loadingWaitingThread.submit(onFinishedLoadingCallable);

	public PersistedCommandWrapperEventQueue(Persistence persistence)
	{
		// shutdown lets the already submitted waiting task finish but accepts no new tasks, so the
		// thread ends once loading completes.
		loadingWaitingThread.shutdown();
		PersistentSnapshotCommandStore.LoadListener listener = new PersistentSnapshotCommandStore.LoadListener<EventsQueueWrapper>()
		{
			@Override public void onPersistedStateLoadingFinished(EventsQueueWrapper initialState)
			{
				finishedLoading.countDown();
			}
		};

		eventQueue = new PersistentSnapshotCommandStore<>(persistence, PERSISTENCE_KEY, EventsQueueWrapper.class, listener);
	}

	public void add(Event event)
	{
		AddEventCommand command = new AddEventCommand(event);
		eventQueue.applyCommand(command);
	}

	public boolean isEmpty()
	{
		EventsQueueWrapper snapshot;
		try
		{
			// Blocks until persisted state has loaded; the returned value is always true and only
			// the waiting matters.
			isReady.get();
			snapshot = eventQueue.getSnapshot();
			if (snapshot == null)
			{
				// A null snapshot means no AddEventCommand has created the wrapper yet, which
				// counts as empty.
				return true;
			}
			return snapshot.queue.size() < 1;
		}
		catch (InterruptedException | ExecutionException e)
		{
			e.printStackTrace();
		}
		// Reached only if the wait is interrupted or the task fails, and in that case the queue is
		// reported as not empty.
		return false;
	}

	public Event peek()
	{
		if (isEmpty())
		{
			return null;
		}

		return (Event) eventQueue.getSnapshot().queue.peek();
	}

	public Event poll()
	{
		if (isEmpty())
		{
			return null;
		}

		// The head is read from the snapshot first, and the PollEventCommand then records the
		// removal through the store.
		Event event = (Event) eventQueue.getSnapshot().queue.poll();
		PollEventCommand command = new PollEventCommand();
		eventQueue.applyCommand(command);
		return event;
	}

	/**
	 * Very simple model class that holds the event queue.
	 */
	public static class EventsQueueWrapper implements Model
	{
		private ConcurrentLinkedQueue<Event> queue;

		private EventsQueueWrapper()
		{
			queue = new ConcurrentLinkedQueue<Event>();
		}

		@Override public Model copy()
		{
			EventsQueueWrapper otherWrapper = new EventsQueueWrapper();
			// The new queue holds references to the same Event objects in the same order, so
			// events are shared, not duplicated.
			otherWrapper.queue.addAll(this.queue);
			return otherWrapper;
		}
	}

	public static class AddEventCommand extends Command<EventsQueueWrapper>
	{

		private final Event event;

		public AddEventCommand(Event event)
		{
			this.event = event;
		}

		@Override public String getCommandType()
		{
			return null;
		}

		@Override public EventsQueueWrapper apply(EventsQueueWrapper e)
		{
			if (e == null)
			{
				// No state exists before the first add, so the first AddEventCommand creates the
				// wrapper.
				e = new EventsQueueWrapper();
			}

			e.queue.add(event);
			return e;
		}
	}

	public static class PollEventCommand extends Command<EventsQueueWrapper>
	{

		private PollEventCommand()
		{
		}

		@Override public String getCommandType()
		{
			return null;
		}

		@Override public EventsQueueWrapper apply(EventsQueueWrapper e)
		{
			if (e == null)
			{
				// Polling with no state leaves the state null rather than creating an empty
				// wrapper.
				return null;
			}

			e.queue.poll();
			return e;
		}
	}
}
