/*
 * Runs a server that hosts a list of processors (services and callbacks) on the enabled network
 * channels, registering each with the local registrar and running listeners on its own worker
 * pool. The constructor works out which channels each processor supports and sizes the pool from
 * that count. start2 inits the processors, calls registerAll to build transports and collect
 * listeners, subscribes to remote settings, submits every listener to the pool and then calls
 * onStart. stop undoes this: it unsubscribes, deregisters, drops cached ids, completes listeners
 * and clears direct transports; finishStop waits for the pool, clears started and calls onStop.
 * Direct connections reuse the transports kept per service and channel in the transports map.
 */
package app.server;

import app.settings.ListenerWrapper;
import app.settings.QueryParams;
import app.settings.RemoteSettingsHolder;

import app.text.CaptureErrors;

import app.crashlytics.net.Channel;
import app.crashlytics.net.ExternalFactory;
import app.crashlytics.net.ExternalServerProvider;
import app.crashlytics.net.NetChannel;
import app.crashlytics.net.NonAcceptingServerTransport;
import app.crashlytics.net.UnreadableTransport;
import app.crashlytics.net.WhisperLinkAcceptTransport;
import app.crashlytics.net.WhisperLinkTransport;

import app.device.CallbackInfo;
import app.device.DeviceConstants;
import app.device.DeviceFilterArgs;
import app.device.DeviceInfo;
import app.device.DeviceService2;
import app.device.Logger2;
import app.device.ServiceInfo;

import app.dispatch.DispatchTable;

import app.platform.PlatformUtil;

import app.proxy.ServerTransport;

import android.support.v4.media.session.F_2;
import android.util.JsonReader;

import app.rpc.BaseServer;

import discovery.ActionTask;
import discovery.DiscoveryState;
import discovery.TransportSlot;

import org.apache.thrift.transport.TTransport;

import app.components.ComponentBundle;

import app.util.Strings;

import app.registrar.RegistrarEntry;
import app.registrar.RegistrarService;

import transport.Connection;
import transport.ListenerTask;
import transport.Log;
import transport.Threads;
import transport.WorkerPool;

import app.runtime.AppRuntime;

import java.io.IOException;
import java.io.StringReader;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Set;
import java.util.concurrent.Executor;
import java.util.concurrent.RejectedExecutionException;

import org.apache.thrift.TException;
import org.apache.thrift.transport.TTransportException;

public class WPServer extends BaseServer implements Executor {
	public static final HashMap<Thread, TTransport> registry = new HashMap<>();
	public static final ThreadLocal<TTransport> threadState = new ThreadLocal<>();
	/**
	 * One listener per accepting transport. start2 creates a new list and stop sets it to null, so
	 * registerAll and getOrCreateDirectTransport only work while the server is started.
	 */
	public ArrayList<ServerTransportListener> serverListeners;
	/**
	 * Service ids whose transport does not accept connections. The list is created lazily in
	 * createTransport, and stop removes each id from UnreadableTransport.registry.
	 */
	public ArrayList<String> cacheChannelIds;
	/**
	 * Set false when the server starts and true in stop, before the listeners are completed.
	 */
	public volatile boolean stopped;
	/**
	 * A synchronized list, so logConnectionInfos holds the list's own lock while iterating it.
	 */
	public final List<WrappedServerTransport> connectionInfos;
	/**
	 * Service ids from the last refreshRemoteSettings. The set starts empty and is replaced only
	 * when a new set differs from it.
	 */
	public HashSet<String> remoteServiceIds;
	public final F_2 heartbeat;
	public final List<Processor> services;
	/**
	 * Supported channel names for each processor, filled once by the constructor. A processor
	 * whose lookup threw has no entry, so registerAll gets null for it and that registration fails
	 * into the rollback path.
	 */
	public final HashMap<Processor, ArrayList<String>> channelsByService;
	public final WorkerPool threadPool;
	/**
	 * Fixed at construction and passed to threadPool.start on every start2.
	 */
	public final int threadCount;
	/**
	 * Maps service id to channel to a pair of secure and plain direct transports.
	 * getOrCreateDirectTransport fills it and stop clears it.
	 */
	public final HashMap<String, HashMap<String, TransportPair>> transports;

	/**
	 * Copies the shared objects from the provider, collects the enabled channels from the runtime,
	 * maps each processor to its supported channels, sizes the pool and adds this server to the
	 * runtime bundle's servers set.
	 */
	public WPServer(TransportProvider provider) {
		context = provider.context;
		factory = provider.factory;
		settings = provider.settings;
		executor = provider.executor;
		connectionInfos = Collections.synchronizedList(new ArrayList<>());
		remoteServiceIds = new HashSet<>();
		heartbeat = new F_2(this, 25);
		services = provider.services;
		channelsByService = new HashMap<>();
		threadPool = new WorkerPool("WPServer_" + provider.serverName);
		int maxThreads = provider.threadCount;
		Collection<NetChannel> allChannels = AppRuntime.getInstance().channels.values();
		ArrayList<NetChannel> enabledChannels = new ArrayList<>(allChannels.size());
		// With no channels at all, channelArray stays null. getSupportedChannels then throws for
		// every processor, each throw is logged below, and channelsByService stays empty.
		if (allChannels.size() > 0) {
			for (NetChannel c : allChannels) {
				if (c.isEnabled()) {
					enabledChannels.add(c);
				}
			}
		} else {
			enabledChannels = null;
		}

		Channel[] channelArray = null;
		if (enabledChannels != null) {
			channelArray = new Channel[enabledChannels.size()];
			enabledChannels.toArray(channelArray);
		}

		int supportedCount = 0;

		for (Processor processor : services) {
			if (processor == null) {
				Log.warning("WPServer", "service/callback is null", null);
			} else {
				try {
					// A failure for one processor is logged and skipped, so the remaining
					// processors are still mapped.
					ArrayList<String> channels = getSupportedChannels(processor, channelArray);
					Log.debug("WPServer", "Looking at processor :" + processor + ": supported channels :" + channels, null);
					supportedCount += channels.size();
					channelsByService.put(processor, channels);
				} catch (Exception e) {
					Log.error("WPServer", "Failed to Register Processor", e);
				}
			}
		}

		Log.debug("WPServer", "Total supported channels :" + supportedCount, null);
		// At least one thread per supported channel plus one; the configured count wins if larger
		threadCount = maxThreads > ++supportedCount ? maxThreads : supportedCount;
		if (threadCount <= 0) {
			throw new IllegalArgumentException
					(Strings.concat("Cannot initialize thread pool. Threads calculated :", threadCount, ". Min threads required :", supportedCount, ". Max threads required :").append(maxThreads).toString());
		} else {
			transports = new HashMap<>();
			ComponentBundle bundle = AppRuntime.getInstance().bundle;
            // getClass throws NullPointerException when the runtime has no bundle, before the
            // server is added to the servers set.
            bundle.getClass();
            ((Set) bundle.servers).add(this);
		}
	}

	/**
	 * Acts only on a WhisperLinkTransport with directConnection set; any other transport is left
	 * unchanged. It gets or creates the direct server transport for the service and channel, asks
	 * the channel's external factory for connection info of its wrapped transport, and stores that
	 * info in the link's headers. Any failure in those two steps becomes a ServerException.
	 */
	public static void addDirectConnectionInfo(WPServer server, TTransport transport, String serviceId) throws ServerException {
		// Makes a null server fail with NullPointerException before any work is done.
		server.getClass();
		if (transport instanceof WhisperLinkTransport) {
			WhisperLinkTransport linkTransport = (WhisperLinkTransport) transport;
			if (linkTransport.directConnection) {
				String channel = linkTransport.channel;
				ServiceInfo info = PlatformUtil.findService(new DeviceFilterArgs(PlatformUtil.getLocalDevice(), serviceId));
				boolean secure;
				// A service that is not found on the local device is treated as not secure.
				if (info != null) {
					secure = com.bumptech.glide.c_2.g(info.flags, DeviceConstants.SECURE_FLAG);
				} else {
					secure = false;
				}

				String connectionInfo;
				try {
					ServerTransport serverTransport = server.getOrCreateDirectTransport(serviceId, channel, secure);
					// The cast expects a WhisperLinkAcceptTransport, which is what the plain path
					// of getOrCreateDirectTransport creates. A ClassCastException here is also
					// wrapped by the catch.
					connectionInfo = AppRuntime.getInstance().getExternalFactory(channel).getConnectionInfo(((WhisperLinkAcceptTransport) serverTransport).wrapped, secure);
				} catch (Exception e) {
					throw new ServerException("Failed to get direct connection information", e);
				}

				Log.info("WPServer", "Direct connection info: " + connectionInfo, null);
				// The headers map is created on demand with room for this one entry.
				if (linkTransport.headers == null) {
					linkTransport.headers = new HashMap<>(1);
				}

				linkTransport.headers.put("x-amzn-app-conn-info", connectionInfo);
			}
		}

	}

	/**
	 * Returns the names of the channels the processor accepts, in channel order. Level 2 excludes
	 * a channel and level 1 always includes it. Any other level includes it only under the memory
	 * rule below. channels must not be null.
	 */
	public static ArrayList<String> getSupportedChannels(Processor serviceProcessor, Channel[] channels) {
		ArrayList<String> supported = new ArrayList<>();

		for (Channel channel : channels) {
			int level = serviceProcessor.getSupportLevel(channel);
			if (level == 2) {
				continue;
			}

			if (level == 1) {
				Log.debug("WPServer", "Adding " + channel.getName() + " for " + serviceProcessor.toString(), null);
				supported.add(channel.getName());
			} else {
				// When an in-memory channel exists, only that one is used
				((RegistrarService) AppRuntime.getInstance()).state.getClass();
				// Example: channels tcp and memory both report level 0 and a memory provider
				// exists, so only memory is added. Without a memory provider both are added.
				if (AppRuntime.getInstance().getTransportProvider(null, "memory") == null || channel.getName().equals("memory")) {
					Log.debug("WPServer", "Adding " + channel.getName() + " for " + serviceProcessor.toString(), null);
					supported.add(channel.getName());
				}
			}
		}

		return supported;
	}

	/**
	 * Creates the callback's device entry through deviceService on the given channel, using the
	 * host id and the description's access level, version and flags. The result goes into
	 * processor.info, which deregisterCallback and getServiceById read later.
	 */
	public static void registerCallback(CallbackProcessor processor, DeviceService2 deviceService, String channel) {
		ServiceInfo description = processor.getDescription();
		String hostId = AppRuntime.getInstance().getHostId() + (Logger2.isNullOrEmpty(null) ? "" : "_null");
		processor.info = deviceService.createDevice(hostId, channel, description.accessLevel, description.version, description.flags);
	}

	/**
	 * Adds the service info to the registrar's dispatch table under the table's lock. It then
	 * records the info in the service store against the local device and in the service map by
	 * sid, and registers it on the given channels under the registrar's host id. A conflict
	 * reported by addAndCheck spawns a re-announce task, but registration still goes on.
	 */
	public static void registerService(ServiceProcessor processor, List<String> channels) {
		// Any ServiceProcessor that is not a RegistrarEntry throws ClassCastException here.
		// registerAll catches that and rolls back.
		ServiceProcessor entry = (RegistrarEntry) processor;
		int generation = RegistrarService.generation;
		RegistrarService registrar;
		// The registrar instance is read under the class lock.
		synchronized (RegistrarService.class) {
			registrar = RegistrarService.getInstance();
		}

		DiscoveryState state = registrar.getState();
		ServiceInfo info = entry.info;
		DispatchTable table = state.dispatchTable;
		boolean conflict;
		synchronized (table) {
			ArrayList<ServiceInfo> pending = new ArrayList<>();
			pending.add(info);
			conflict = table.addAndCheck(pending);
		}

		if (conflict) {
			Log.error("RegistrarService", "The code should never reach here, please file a bug", null);
			Threads.spawn(new ActionTask(1, state, false), "RegistrarService_reAnnounce");
		}

		DeviceInfo device = PlatformUtil.getLocalDevice();
		state.serviceStore.put(info, device);
		state.serviceMap.put(info.sid, info);
		state.registerItems(channels, info, RegistrarService.getInstance().getHostId());
	}

	/**
	 * Closes the connection that getLock handed out.
	 */
	public void release(Connection client) {
		client.close();
	}

	/**
	 * Builds a server transport for the service on the channel's provider with the service's
	 * options. An accepting transport is wrapped in a ServerTransportListener for the pool. A
	 * non-accepting one instead has the service handle stored in UnreadableTransport.registry
	 * under the sid, and the sid is kept for removal on stop; null is returned. On a transport
	 * error the failure is logged and null is returned, and callers skip null.
	 */
	public final ServerTransportListener createTransport(Processor service, String channel, ServiceInfo info) {
		try {
			if (false) {
				throw (new TTransportException());
			}

			ServerTransport serverTransport = androidx.work.n_2.z(info, AppRuntime.getInstance().getTransportProvider(null, channel), service.getOptions());
			if (!(serverTransport instanceof NonAcceptingServerTransport)) {
				Log.debug("WPServer", "server transport, sid=" + info.sid, null);
				return new ServerTransportListener(this, serverTransport, info.sid, channel);
			}

			Log.debug("WPServer", "cache transport, sid=" + info.sid, null);
			if (cacheChannelIds == null) {
				cacheChannelIds = new ArrayList<>();
			}
			cacheChannelIds.add(info.sid);
			UnreadableTransport.registry.put(info.sid, service.getHandle());
		} catch (TTransportException e) {
			// The service is named by its description's sid, or by toString when it has no
			// description.
			Log.error("WPServer", CaptureErrors.buildMessage("Failed to load a transport: ", channel, " for service: ").append(service.getDescription() == null ? service.toString() : service.getDescription().sid).toString(), null);
		}

		return null;
	}

	/**
	 * Takes the registrar connection, uses its client as the device service, and deregisters each
	 * processor according to its kind. Any processor that is not a ServiceProcessor is handled as
	 * a CallbackProcessor.
	 */
	public final void deregisterAll() {
		Log.debug("WPServer", "Deregistering " + this, null);
		Connection
				lock = this.getLock();
		DeviceService2
				deviceService = this.getRegistry(lock);

		for (Processor processor : services) {
			if (processor instanceof ServiceProcessor) {
				this.deregisterService((ServiceProcessor) processor, deviceService);
			} else {
				this.deregisterCallback((CallbackProcessor) processor, deviceService);
			}
		}

		// Reached only if no deregistration throws.
		this.release(lock);
	}

	@Override
	public final void execute(Runnable runnable) {
		try {
			threadPool.submitNamed(runnable, "execute");
		} catch (RejectedExecutionException e) {
			Log.error("WPServer", "Thread pool full.", e);
			throw e;
		}
	}

	/**
	 * Only a callback that has been registered, with callbackService set, is updated. An
	 * unregistered callback is ignored, so rollback can call this on any callback.
	 */
	public final void deregisterCallback(CallbackProcessor processor, DeviceService2 deviceService) {
		CallbackInfo info = processor.info;
		if (info != null && info.callbackService != null) {
			Log.debug("WPServer", "Deregistering callback=" + info.callbackService.sid + " " + this + " " + deviceService, null);
			deviceService.updateDevice(info);
		}

	}

	/**
	 * A processor with no info, meaning it was never registered, is ignored.
	 */
	public final void deregisterService(ServiceProcessor serviceProcessor, DeviceService2 deviceService) {
		ServiceInfo serviceInfo = serviceProcessor.info;
		if (serviceInfo != null) {
			Log.debug("WPServer", "Deregistering service=" + serviceInfo.sid + " " + this + " " + deviceService, null);
			deviceService.removeSession(serviceInfo);
		}

	}

	/**
	 * Matches the exact runtime class only, so subclasses do not match. Returns the first match in
	 * list order, or null if none matches.
	 */
	public final Processor getServiceByClass(Class<?> cls) {
		for (Processor service : services) {
			if (service.getClass() == cls) {
				return service;
			}
		}
		return null;
	}

	/**
	 * A callback matches by its callbackService sid only after registration; before that its info
	 * is null and it never matches. A service matches by its description's sid.
	 */
	public final Processor getServiceById(String id) {
		for (Processor service : services) {
			String serviceId;
			if (service instanceof CallbackProcessor) {
				CallbackInfo info = ((CallbackProcessor) service).info;
				serviceId = info != null ? info.callbackService.sid : null;
			} else {
				serviceId = service.getDescription().sid;
			}

			if (serviceId != null && serviceId.equals(id)) {
				return service;
			}
		}
		return null;
	}

	/**
	 * Reads the connection's client while holding the connection's monitor.
	 */
	public DeviceService2 getRegistry(Connection client) {
		synchronized (client) {
			return (DeviceService2) client.client;
		}
	}

	/**
	 * Returns the registrar connection. Callers pass it to getRegistry and hand it back to
	 * release.
	 */
	public Connection getLock() {
		return PlatformUtil.getRegistrarConnection();
	}

	/**
	 * Logs one line per connection info after the given prefix, as a single log entry.
	 */
	public final void logConnectionInfos(String start) {
		synchronized (this.connectionInfos) {
			StringBuilder builder = new StringBuilder("ConnectionInfos: ".concat(start));

			for (WrappedServerTransport connectionInfo : connectionInfos) {
				builder.append("\n");
				builder.append(connectionInfo.toString());
			}

			Log.info("WPServer", builder.toString(), null);
		}
	}

	/**
	 * For each non-null processor, a service gets a listener for each supported channel and is
	 * then added to the registrar. A callback is first registered on its first channel to obtain
	 * its callback service info, and then gets listeners for that info. On any failure, every
	 * processor registered so far is deregistered and a TException is thrown.
	 */
	public final void registerAll() throws TException {
		Connection
				lock = this.getLock();
		DeviceService2
				deviceService = this.getRegistry(lock);
		ArrayList<Processor> registered = new ArrayList<>();

		for (Processor service : services) {
			if (service == null) {
				Log.warning("WPServer", "service/callback is null", null);
			} else {
				try {
					// The channels were computed by the constructor.
					List<String> channels = channelsByService.get(service);

					if (service instanceof ServiceProcessor) {
						Log.debug("WPServer", "Registering service=" + service.getDescription().sid + " " + this + " " + deviceService, null);
						ServiceInfo description = service.getDescription();

						for (String channel : channels) {
							ServerTransportListener listener = this.createTransport(service, channel, description);
							if (listener != null) {
								// Listeners are only collected here; start2 submits them after
								// registration and the settings refresh.
								serverListeners.add(listener);
							}
						}

						registerService((ServiceProcessor) service, channels);
					} else {
						// An empty channel list throws IndexOutOfBoundsException here, which leads
						// to the rollback below.
						registerCallback((CallbackProcessor) service, deviceService, channels.get(0));
						Log.debug("WPServer", "Registered callback=" + ((CallbackProcessor) service).info.callbackService.sid + " " + this + " " + deviceService, null);
						ServiceInfo callbackService = ((CallbackProcessor) service).info.callbackService;

						for (String channel : channels) {
							ServerTransportListener listener = this.createTransport(service, channel, callbackService);
							if (listener != null) {
								serverListeners.add(listener);
							}
						}
					}

					// A processor is added only after full success, so rollback covers only
					// processors that finished registering.
					registered.add(service);
				} catch (Exception e) {
					boolean isService = service instanceof ServiceProcessor;
					Log.error("WPServer", "Failed to register ".concat(isService ? "service" : "callback"), e);

					for (Processor done : registered) {
						// The rollback kind follows each registered processor's own type.
						if (done instanceof ServiceProcessor) {
							deregisterService((ServiceProcessor) done, deviceService);
						} else {
							deregisterCallback((CallbackProcessor) done, deviceService);
						}
					}

					throw new TException("Failed to register processor", e);
				}
			}
		}

		this.release(lock);
	}

	/**
	 * Returns the cached transport for the service, channel and security flag. On a miss it asks
	 * the channel's external factory for a delegate and, on the plain path, wraps it in a
	 * WhisperLinkAcceptTransport. The new transport is cached together with its listener.
	 */
	public final ServerTransport getOrCreateDirectTransport(String serviceId, String channel, boolean secure) throws TTransportException {
		ServerTransport existing = null;
		HashMap<String, TransportPair> byChannel = transports.get(serviceId);
		if (byChannel != null) {
			TransportPair pair = byChannel.get(channel);
			if (pair != null) {
				if (secure) {
					existing = (ServerTransport) pair.secure.handle;
				} else {
					existing = (ServerTransport) pair.plain.handle;
				}
			}
		}

		if (existing != null) {
			return existing;
		} else {
			Log.debug("WPServer", "Creating external server transport for direct application connection", null);
			ExternalFactory
					externalFactory = AppRuntime.getInstance().getExternalFactory(channel);
			// A channel without an external factory cannot serve direct connections.
			if (externalFactory == null) {
				throw new TTransportException(com.mbridge.msdk.click.p_2.o("Failed to get external communication factory for channel: ", channel));
			} else {
				ServerTransport
						delegateTransport = secure ? externalFactory.getSecureTransport() : externalFactory.getTransport();
				if (delegateTransport == null) {
					throw new TTransportException(com.mbridge.msdk.click.p_2.o("Failed to get delegate external server transport for channel: ", channel));
				} else {
					ServerTransport created;
					if (secure) {
						if (AppRuntime.getInstance().hasComponent(ExternalServerProvider.class)) {
							Strings.check(AppRuntime.getInstance().getComponent(ExternalServerProvider.class));
							throw null;
						}

						created = null;
					} else {
						WhisperLinkAcceptTransport delegate = new WhisperLinkAcceptTransport(delegateTransport, channel, false);
						created = delegate;
					}

					if (created == null) {
						throw new TTransportException("Failed to get the external server transport");
					} else {
						ServerTransportListener
								listener = new ServerTransportListener(this, created, serviceId, channel);
						// The map is read again because a pair may already exist with only the
						// other slot filled.
						byChannel = transports.get(serviceId);
						if (byChannel == null) {
							byChannel = new HashMap<>();
							transports.put(serviceId, byChannel);
						}

						TransportPair pair = byChannel.get(channel);

						if (pair == null) {
							Log.debug("WPServer", "Map for channel :" + channel + " not already present", null);
							pair = new TransportPair();
							byChannel.put(channel, pair);
						}

						// Only the requested slot is set, so the other security level's transport
						// stays cached.
						if (secure) {
							pair.secure = new TransportSlot(created, listener);
						} else {
							pair.plain = new TransportSlot(created, listener);
						}

						// The listener joins serverListeners so that stop completes it. That list
						// is null unless the server is started.
						serverListeners.add(listener);
						ListenerTask
								task = (ListenerTask) com.mbridge.msdk.click.p_2.k(serverListeners, 1);
						threadPool.submit(task);
						return created;
					}
				}
			}
		}
	}

	/**
	 * Parses a fixed JSON literal into a set of service ids; the only key allowed is "serviceIds".
	 * A parse error is logged and the default one-id set is kept. When the result differs from
	 * remoteServiceIds it replaces it, and every listener is told to update its one-per-device
	 * setting.
	 */
	public final void refreshRemoteSettings() {
		QueryParams
				params = ((RemoteSettingsHolder) AppRuntime.getInstance().settingsHolder).params;
		// Fails fast with NullPointerException when the settings holder has no params.
		params.getClass();
		HashSet<String> serviceIds = new HashSet<>();
		serviceIds.add("amzn.aiv.messaging");
		HashSet<String> parsedIds = new HashSet<>();
		if (!Logger2.isNullOrEmpty("{\"serviceIds\": [\"amzn.aiv.messaging\"]}")) {
			JsonReader reader = null;

			try {
				reader = new JsonReader(new StringReader("{\"serviceIds\": [\"amzn.aiv.messaging\"]}"));
				reader.beginObject();

				while (reader.hasNext()) {
					String name = reader.nextName();
					// Any other key aborts the parse and falls into the catch, so serviceIds keeps
					// its default.
					if (!name.equals("serviceIds")) {
						throw new IllegalArgumentException("Unknown JSON name=" + name);
					}

					reader.beginArray();

					while (reader.hasNext()) {
						parsedIds.add(reader.nextString());
					}

					reader.endArray();
				}

				// Assigned only after a full parse, so a partial result never replaces the
				// default.
				serviceIds = parsedIds;
			} catch (Exception e) {
				Log.error("RemoteSettingsMonitorImpl", params.prefix + "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE parse error on value={\"serviceIds\": [\"amzn.aiv.messaging\"]}", e);
			} finally {
				// The reader is closed on every path, and errors from close are ignored.
				try {
					if (reader != null) {
						reader.close();
					}
				} catch (IOException ignored) {
				}

			}
		} else {
			serviceIds = parsedIds;
		}

		Log.info("WPServer", "CONNECTION_POLICY_ONE_PER_REMOTE_DEVICE curr services=" + remoteServiceIds + " new services=" + serviceIds, null);
		if (!serviceIds.equals(remoteServiceIds)) {
			remoteServiceIds = serviceIds;
			// The list is read under the same monitor that start2 and stop hold when they replace
			// it, so it cannot change during the loop.
			synchronized (this) {
				ArrayList<ServerTransportListener> listeners = serverListeners;
				if (listeners != null) {
					for (ServerTransportListener listener : listeners) {
						listener.updateOnePerDeviceSetting();
					}
				}
			}
		}

	}

	/**
	 * Does nothing if the server is already started. The order of calls is init, registerAll,
	 * settings subscription, listener submission, then onStart.
	 */
	public final synchronized void start2() throws TException {
		if (!this.started) {
			this.stopped = false;
			this.started = true;
			// A new list each start, so listeners from an earlier run are never reused.
			this.serverListeners = new ArrayList<>();
			// The pool must be running before listeners are submitted below.
			this.threadPool.start(this.threadCount, true);
			List<Processor> processors = this.services;
			if (processors != null) {
				for (Processor service : processors) {
					// Every processor is initialised before registerAll creates its transports.
					service.init();
				}
			}

			try {
				if (false) {
					throw (new TException());
				}

				this.registerAll();
			} catch (RuntimeException e) {
				// started is already true, so stop really runs here: it deregisters, completes any
				// listeners collected so far, and then the error is rethrown.
				this.stopSynchronized();
				throw e;
			} catch (TException e) {
				this.stopSynchronized();
				throw e;
			}

			((RemoteSettingsHolder) AppRuntime.getInstance().settingsHolder).params.addListener(this.heartbeat);
			// Applies the current settings once right after subscribing, rather than waiting for
			// the first change.
			this.refreshRemoteSettings();

			for (int index = 0; index < this.serverListeners.size(); ++index) {
				try {
					this.threadPool.submit(this.serverListeners.get(index));
				} catch (RejectedExecutionException e) {
					String channel = this.serverListeners.get(index).channelName;
					StringBuilder metric = new StringBuilder().append("SERVER_START_FAILURE_");
					if (PlatformUtil.isLocal(channel)) {
						AppRuntime runtime;
						synchronized (AppRuntime.class) {
							runtime = AppRuntime.getInstance();
						}
						channel = runtime.getHostId();
					}
					Log.recordMetric(metric.append(channel).toString(), 1, 1.0);
					Log.error("WPServer", "Failed to execute server listener. Thread pool full. Error Message :" + e.getMessage(), null);
					this.logConnectionInfos("start(): RejectedExecutionException");
					throw new RuntimeException("Failed to start listener as the thread pool is full.");
				}
			}

			// Runs only after every listener has been submitted.
			for (Processor service : services) {
				service.onStart();
			}
		}
	}

	/**
	 * Does nothing unless the server is started and not yet stopped. started stays true until
	 * finishStop, so a repeated stop in between does nothing.
	 */
	public final synchronized void stop() {
		if (this.started) {
			if (!this.stopped) {
				QueryParams params = ((RemoteSettingsHolder) AppRuntime.getInstance().settingsHolder).params;
				ListenerWrapper wrapper = new ListenerWrapper(this.heartbeat);
				synchronized (params.listeners) {
					params.listeners.remove(wrapper);
				}

				try {
					if (false) {
						throw (new TException());
					}

					Log.debug("WPServer", "stopping WPServer " + this, null);
					this.deregisterAll();
				} catch (TException e) {
					Log.warning("WPServer", "Failed to deregister services. " + this, e);
				}

				// Dropping the ids removes the handles that createTransport stored for
				// non-accepting transports.
				if (cacheChannelIds != null) {
					for (String id : cacheChannelIds) {
						UnreadableTransport.registry.remove(id);
					}

					cacheChannelIds.clear();
				}

				// Marked stopped before the listeners are completed.
				this.stopped = true;
				if (this.serverListeners != null) {
					for (ServerTransportListener listener : this.serverListeners) {
						try {
							listener.onComplete();
						} catch (Exception e) {
							Log.warning("WPServer", "Problem interrupting server transport. " + this, e);
						}
					}

					// With the list null, refreshRemoteSettings skips listener updates after stop.
					this.serverListeners = null;
				}

				// Cached direct transports are forgotten, so the next start builds new ones.
				this.transports.clear();
				Threads.runInBackground(new StopTask(this, 10000L, 20000L), "WPServer_Stop");
			}
		}
	}

	/**
	 * Used by start2 to undo a failed start. Through stop it does nothing if the server is not
	 * started or already stopped.
	 */
	public final void stopSynchronized() {
		synchronized (this) {
			synchronized (this) {
				this.stop();
			}
		}
	}

	/**
	 * Waits for the pool with the two timeouts. Under the lock it then clears started, which
	 * allows start2 again, and wakes threads waiting on this server. onStop is called outside the
	 * lock, and a failure in one processor is logged without skipping the others.
	 */
	public final void finishStop(long firstTimeout, long secondTimeout) {
		this.threadPool.awaitTermination(firstTimeout, secondTimeout);
		synchronized (this) {
			this.started = false;
			this.notifyAll();
		}

		Log.debug("WPServer", "WPServer stopped, notifying listeners. " + this, null);
		for (Processor processor : this.services) {
			try {
				processor.onStop();
			} catch (Exception e) {
				Log.warning("WPServer", "Processor exception when handling server stop notification. " + this, e);
			}
		}
	}
}
