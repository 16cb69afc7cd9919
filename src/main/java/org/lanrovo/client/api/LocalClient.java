package org.lanrovo.client.api;

import java.util.Map;
import java.util.function.Function;

/**
 * This class is a {@link Client} whose services run in the caller's own process.
 * Each service processes the input message and returns its response.
 *
 */
public class LocalClient implements Client {

	private final Map<String, Function<ClientMessage, ClientMessage>> services;

	/**
	 * Build a client that sends its messages to the given services
	 * @param services The services, by name
	 */
	public LocalClient(Map<String, Function<ClientMessage, ClientMessage>> services) {
		// The map is kept as given, so later changes to it change which names resolve.
		this.services = services;
	}

	/* (non-Javadoc)
	 * @see org.lanrovo.client.api.Client#invokeAndWait(java.lang.String, org.lanrovo.client.api.ClientMessage)
	 */
	@Override
	public ClientMessage invokeAndWait(String serviceName, ClientMessage message) {
		// The service runs on the caller's thread, and its return value, even null, is handed back
		// unchanged.
		return getService(serviceName).apply(message);
	}

	/* (non-Javadoc)
	 * @see org.lanrovo.client.api.Client#fireAndForget(java.lang.String, org.lanrovo.client.api.ClientMessage)
	 */
	@Override
	public void fireAndForget(String serviceName, ClientMessage message) {
		// The lookup happens before the thread starts, so an unknown name throws to the caller and
		// not inside the new thread.
		Function<ClientMessage, ClientMessage> service = getService(serviceName);
		new Thread(() -> service.apply(message)).start();
	}

	private Function<ClientMessage, ClientMessage> getService(String serviceName) {
		Function<ClientMessage, ClientMessage> service = services.get(serviceName);
		// A name missing from the map and a name mapped to null are both refused.
		if (service == null)
			throw new Error("No service is named " + serviceName + "!");
		return service;
	}
}
