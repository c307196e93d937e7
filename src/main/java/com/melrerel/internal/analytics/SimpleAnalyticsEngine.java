/*
 * Sends queued analytics events to the network one at a time on a single background thread, gated
 * by a small bit-flag Status. reportEvent adds to the EventQueue and calls processEvents, which
 * posts an EventProcessingWorker only when the network bit is set and no request is in flight. The
 * worker peeks the head event, builds its request, sends it and subscribes to the response key.
 * The response listener then polls that event off the queue, clears the in-flight bit and triggers
 * the next round. Connectivity events from the EventBus set or clear the network bit, and
 * processing restarts when the network returns.
 */
package com.melrerel.internal.analytics;

import com.melrerel.analytics.Event;
import com.melrerel.internal.api.command.Statistic;
import com.melrerel.internal.api.model.PushEvent;
import com.melrerel.internal.eventbus.EventBus;
import com.melrerel.internal.eventbus.EventListener;
import com.melrerel.internal.logger.Logger;
import com.melrerel.internal.logger.LoggerFactory;
import com.melrerel.internal.network.NetworkManager;
import com.melrerel.internal.network.NetworkRequest;
import com.melrerel.internal.network.NetworkResponse;
import com.melrerel.internal.network.exception.NoNetworkException;
import com.melrerel.internal.network.request.NetworkRequestFactoryProducer;
import com.melrerel.internal.util.NamedThreadsFactory;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import javax.net.ssl.SSLSocketFactory;

/**
 * A simple Analytics engine implementation that sends a single event in a given time. If there is no network connectivity, wait for it to come back up before sending an
 * event.
 */
public class SimpleAnalyticsEngine implements Analytics
{
	private final Logger log = LoggerFactory.getLogger();
	private final Logger devLog = LoggerFactory.getDevLogger();

	private final ExecutorService eventProcessingExecutor = Executors.newSingleThreadExecutor(new NamedThreadsFactory("Analytics thread"));
	private final EventQueue eventQueue;
	private final NetworkManager networkManger;
	private final EventBus eventBus;
	private final Status readyState = new Status();
	private final NetworkRequestFactoryProducer networkRequestFactoryProducer;
	private SSLSocketFactory sslSocketFactory;

	private EventListener<Boolean> networkStatusEventListener = new EventListener<Boolean>()
	{
		@Override public void onException(String s, Exception e)
		{
			devLog.e(e);
		}

		@Override public void onEvent(String s, Boolean isConnected)
		{
			devLog.d("network connectivity: ", isConnected);
			if (isConnected)
			{
				// Regaining the network sets the bit and at once resumes sending any events queued
				// while offline.
				readyState.setState(Status.NETWORK_AVAILABLE);
				processEvents();
			}
			else
			{
				readyState.clearState(Status.NETWORK_AVAILABLE);
			}
		}
	};

	private EventListener<NetworkResponse> responseEventListener = new EventListener<NetworkResponse>()
	{
		@Override public void onException(String s, Exception e)
		{
			log.d("Network error while sending event", s, e.getMessage());
			devLog.e(e);
			// A failed send still removes the event, so it is dropped rather than retried.
			removeEventFromQueue();
			continueSendingEvents();
		}

		@Override public void onEvent(String s, NetworkResponse networkResponse)
		{
			devLog.d("event sent successfully");
			removeEventFromQueue();
			continueSendingEvents();
		}
	};

	public SimpleAnalyticsEngine(EventQueue eventQueue, NetworkManager networkManager, EventBus eventBus, NetworkRequestFactoryProducer networkRequestFactoryProducer,
			SSLSocketFactory sslSocketFactory)
	{
		this.eventQueue = eventQueue;
		this.networkManger = networkManager;
		this.eventBus = eventBus;
		this.networkRequestFactoryProducer = networkRequestFactoryProducer;
		this.sslSocketFactory = sslSocketFactory;

		eventBus.subscribe(networkStatusEventListener, "NetworkConnectivityListener.event.key", Boolean.class);

		// Starts sending right away, since the initial state already counts the network as
		// available.
		processEvents();
	}

	private void continueSendingEvents()
	{
		readyState.clearState(Status.CURRENTLY_HANDLING_NETWORK_REQUEST);
		processEvents();
	}

	private void processEvents()
	{
		if (isReady())
		{
			eventProcessingExecutor.execute(new EventProcessingWorker());
		}
	}

	private void removeEventFromQueue()
	{
		eventQueue.poll();
	}

	private void sendRequest(NetworkRequest request)
	{
		try
		{
			networkManger.sendRequest(request, null, sslSocketFactory);
		}
		catch (NoNetworkException e)
		{
			log.d("No network, waiting for network to continue sending events");
			// Only the network bit is cleared here because this path never sets the in-flight bit.
			readyState.clearState(Status.NETWORK_AVAILABLE);
		}
	}

	private void subscribeToNetworkResponse(long id)
	{
		eventBus.subscribe(responseEventListener, NetworkManager.EventKeyBuilder.getKey(id), NetworkResponse.class);
	}

	/**
	 * This is a very simple model associating various states of the engine
	 */
	public class Status
	{
		/**
		 * READY_STATE and NETWORK_AVAILABLE share the value 2, so the engine is ready exactly when
		 * the network bit is set and the in-flight bit (4) is clear; state starts at 2, treating
		 * the network as available.
		 */
		protected static final int READY_STATE = 1 << 1;
		private static final int NETWORK_AVAILABLE = 1 << 1;
		private static final int CURRENTLY_HANDLING_NETWORK_REQUEST = 1 << 2;

		protected volatile int state = READY_STATE;

		public void clearState(int state)
		{
			synchronized (SimpleAnalyticsEngine.this)
			{
				this.state &= ~state;
			}
		}

		public boolean isReady()
		{
			synchronized (SimpleAnalyticsEngine.this)
			{
				devLog.d(this);
				// Example: sending sets state to 6, so this is false; the response clears bit 4,
				// giving 2, and it is true again; losing the network gives 0 or 4, both false.
				return state == READY_STATE;
			}
		}

		public void setState(int state)
		{
			synchronized (SimpleAnalyticsEngine.this)
			{
				this.state |= state;
			}
		}

		@Override public String toString()
		{
			boolean networkAvailable = (this.state & NETWORK_AVAILABLE) != 0;
			// Reads the in-flight bit, so this value is true while a request is in flight.
			boolean canHandleNewRequest = (this.state & CURRENTLY_HANDLING_NETWORK_REQUEST) != 0;

			return "AnalyticsStatus: " + "Network available: " + networkAvailable + "\n" + "currently handling request: " + canHandleNewRequest + "\n";
		}
	}

	/**
	 * The runnable responsible for sending an event in a background thread.
	 */
	public class EventProcessingWorker implements Runnable
	{

		private EventProcessingWorker()
		{
		}

		private Event getEventToSend()
		{
			// Peek rather than poll, so the event stays queued until its response arrives and is
			// tried again after a network loss.
			return eventQueue.peek();
		}

		private NetworkRequest getRequestForEvent(Event e)
		{
			return networkRequestFactoryProducer.getNetworkRequestFactory(e).createNetworkRequest(e);
		}

		private void sendNextEvent()
		{
            Event nextEvent = getEventToSend();
            devLog.d("sending event", nextEvent);
            NetworkRequest request = getRequestForEvent(nextEvent);
            sendRequest(request);
        }

		private void sendRequest(NetworkRequest request)
		{
			try
			{
				// The id returned by sendRequest keys the response event, and that subscription is
				// what later removes the event and continues the loop.
				subscribeToNetworkResponse(networkManger.sendRequest(request, null, sslSocketFactory));
			}
			catch (NoNetworkException e)
			{
				log.d("No network, waiting for network to continue sending events");
				// Both bits are cleared so that the next connectivity event brings state back to
				// exactly READY_STATE, and the same head event is then tried again.
				readyState.clearState(Status.NETWORK_AVAILABLE);
				readyState.clearState(Status.CURRENTLY_HANDLING_NETWORK_REQUEST);
			}
		}

		private void subscribeToNetworkResponse(long id)
		{
			eventBus.subscribe(responseEventListener, NetworkManager.EventKeyBuilder.getKey(id), NetworkResponse.class);
		}

		@Override public void run()
		{
			// no events to send, just bail
			if (eventQueue.isEmpty())
			{
				devLog.d("queue is empty. no more events.");
				// Clearing the in-flight bit here leaves the engine ready for the next
				// reportEvent.
				readyState.clearState(Status.CURRENTLY_HANDLING_NETWORK_REQUEST);
				return;
			}

			// we have an event to send, and we also got the notification to send it
			if (SimpleAnalyticsEngine.this.isReady())
			{
				readyState.setState(Status.CURRENTLY_HANDLING_NETWORK_REQUEST);
				devLog.d("sending next event");
				sendNextEvent();
			}
			else
			{
				// not ready - do nothing, wait until something changes
				devLog.d("not ready, do nothing");
			}
		}
	}

	public boolean isReady()
	{
		return readyState.isReady();
	}

	@Override public void reportEvent(Event event)
	{
		devLog.d("report event", event);
		eventQueue.add(event);
		// processEvents does nothing while a request is in flight; the new event is then picked up
		// when the response listener calls continueSendingEvents.
		processEvents();

	}

	@Override public void reportPushEvent(PushEvent pushEvent)
	{
		Statistic statistic = new Statistic(pushEvent);
		// Push statistics are sent directly, without going through the event queue or subscribing
		// to a response.
		sendRequest(networkRequestFactoryProducer.getNetworkRequestFactory(statistic).createNetworkRequest(statistic));
	}
}
