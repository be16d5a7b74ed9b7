/*
 * Keeps one Elasticsearch client per process and hands out per-index handlers that wrap it. The
 * client is either a transport client to a remote cluster or the client of a node embedded in this
 * JVM. get and getNoCreate return a cached handler for the index name, or build one: the builder
 * calls initDB when no client exists yet, may create the index, waits briefly on its health and
 * then caches itself. Every handler shares the static client, so close closes it only for its last
 * user, resetTransportDB moves every cached handler onto a new transport client, and shutdownDB
 * closes everything. Connection parameters must be set before the first initDB to take effect.
 */
package com.welnero.es5basefunctions;

import java.io.IOException;
import java.net.InetAddress;
import java.net.UnknownHostException;
import java.util.ArrayList;
import java.util.Collection;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.logging.Level;
import java.util.logging.Logger;

import org.elasticsearch.ElasticsearchException;
import org.elasticsearch.action.admin.cluster.health.ClusterHealthRequestBuilder;
import org.elasticsearch.action.admin.indices.create.CreateIndexRequest;
import org.elasticsearch.action.admin.indices.delete.DeleteIndexRequest;
import org.elasticsearch.action.admin.indices.delete.DeleteIndexResponse;
import org.elasticsearch.action.admin.indices.exists.indices.IndicesExistsResponse;
import org.elasticsearch.action.admin.indices.mapping.get.GetMappingsResponse;
import org.elasticsearch.action.admin.indices.refresh.RefreshRequest;
import org.elasticsearch.action.admin.indices.stats.IndexStats;
import org.elasticsearch.action.admin.indices.stats.IndicesStatsRequest;
import org.elasticsearch.action.admin.indices.stats.IndicesStatsResponse;
import org.elasticsearch.action.delete.DeleteRequestBuilder;
import org.elasticsearch.action.get.GetRequestBuilder;
import org.elasticsearch.action.index.IndexRequestBuilder;
import org.elasticsearch.action.search.SearchRequestBuilder;
import org.elasticsearch.action.search.SearchResponse;
import org.elasticsearch.client.Client;
import org.elasticsearch.client.IndicesAdminClient;
import org.elasticsearch.client.transport.NoNodeAvailableException;
import org.elasticsearch.client.transport.TransportClient;
import org.elasticsearch.cluster.metadata.MappingMetaData;
import org.elasticsearch.common.collect.ImmutableOpenMap;
import org.elasticsearch.common.settings.Settings;
import org.elasticsearch.common.transport.InetSocketTransportAddress;
import org.elasticsearch.common.unit.TimeValue;
import org.elasticsearch.common.xcontent.XContentType;
import org.elasticsearch.index.query.QueryBuilders;
import org.elasticsearch.index.shard.DocsStats;
import org.elasticsearch.index.store.StoreStats;
import org.elasticsearch.node.InternalSettingsPreparer;
import org.elasticsearch.node.Node;
import org.elasticsearch.node.NodeValidationException;
import org.elasticsearch.plugins.Plugin;
import org.elasticsearch.transport.Netty4Plugin;
import org.elasticsearch.transport.client.PreBuiltTransportClient;

public class ConnectionHandler {

	/**
	 * These defaults select embedded mode, where the location string is used as the node's home
	 * and data path rather than as a host name.
	 */
	private static ConnectionParameters CONNECTIONPARAMS = new ConnectionParameters("welnero4db", "welnero4-cluster", true);
	/**
	 * Volatile so the no-argument constructor and the unlocked null check in initTransportDB see a
	 * client published by another thread.
	 */
	private static volatile TransportClient TRANSPORTCLIENT = null;
	private static volatile Node LOCALNODE = null;

	/**
	 * Plain HashMap: get, getNoCreate, close, removeIndex and resetTransportDB use the class lock,
	 * but shutdownDB changes it without that lock.
	 */
	private final static HashMap<String, ConnectionHandler> CLIENTS = new HashMap<>();
	/**
	 * Key under which this handler is cached; every request built by this instance targets this
	 * index.
	 */
	private String indexName;
	/**
	 * Shared with other handlers and not owned by this one; resetTransportDB may replace it on
	 * cached handlers.
	 */
	private Client client;

	public static ConnectionParameters getConnectionParameters() {
		return CONNECTIONPARAMS;
	}

	/**
	 * Read only by initDB and the transport builders, so replacing it after a client exists
	 * changes nothing until that client is reset or shut down.
	 */
	public static void setConnectionParameters(final ConnectionParameters params) {
		CONNECTIONPARAMS = params;
	}

	/**
	 * Prefers the transport client, then the embedded node's client, and leaves null when neither
	 * has been initialised; the static helpers further down rely on this and never call initDB.
	 */
	private ConnectionHandler() {
		client = (TRANSPORTCLIENT == null) ? (LOCALNODE == null ? null : LOCALNODE.client()) : TRANSPORTCLIENT;
	}

	private ConnectionHandler(final String dbName, final boolean bCreate) throws ElasticSearchUnavailableException, Exception {
		this();
		indexName = dbName;
		// Only the first handler in the process triggers the connection; later ones reuse what
		// initDB left in the statics.
		if (client == null) {
			ConnectionHandler.initDB();
			client = (TRANSPORTCLIENT == null && LOCALNODE != null) ? LOCALNODE.client() : TRANSPORTCLIENT;
		}

		if (client != null) {
			if (bCreate) {
				// Only get passes bCreate as true; getNoCreate opens an index that may not exist
				// and still waits on its health.
				if (!doesindexexists()) {
					client.admin().indices().prepareCreate(indexName).execute().actionGet();
				}
			}

			// Waits up to two seconds for the index to turn green; the returned health response is
			// not examined.
			final ClusterHealthRequestBuilder healthRequest = client.admin().cluster().prepareHealth();
			healthRequest.setIndices(indexName);
			Logger.getLogger(ConnectionHandler.class.getName()).log(Level.INFO, "Waiting for index: {0} status to turn green", new Object[]{indexName});
			healthRequest.setWaitForGreenStatus();
			healthRequest.setTimeout(TimeValue.timeValueSeconds(2));
			healthRequest.execute().actionGet();
			Logger.getLogger(ConnectionHandler.class.getName()).log(Level.INFO, "Status is now Green for index: {0}", new Object[]{indexName});
			// Caching comes only after creation and the health wait have returned, so a
			// constructor that throws leaves nothing in CLIENTS.
			addMeToClients();
			Logger.getLogger(ConnectionHandler.class.getName()).log(Level.INFO, "Opened index {0}", new Object[]{indexName});
		}
	}

	/**
	 * Replaces any handler already cached under the same name; callers reach this through get or
	 * getNoCreate, which hold the class lock.
	 */
	private void addMeToClients() {
		ConnectionHandler.CLIENTS.put(this.indexName, this);
	}

	/**
	 * Same check as exists, used during construction; NoNodeAvailableException is rethrown as
	 * ElasticSearchUnavailableException so callers handle one failure type.
	 */
	private boolean doesindexexists() throws ElasticSearchUnavailableException, NoNodeAvailableException, Exception {
		try {
			final IndicesAdminClient indices = client.admin().indices();
			return indices.prepareExists(indexName).execute().actionGet().isExists();
		} catch (final NoNodeAvailableException exnonode) {
			throw new ElasticSearchUnavailableException("No nodes available. Verify ES is running!");
		}
	}

	public boolean exists() throws ElasticSearchUnavailableException {
		final IndicesAdminClient indices = client.admin().indices();
		try {
			return indices.prepareExists(indexName).execute().actionGet().isExists();
		} catch (final NoNodeAvailableException exnonode) {
			throw new ElasticSearchUnavailableException("No nodes available. Verify ES is running!");
		}
	}

	/**
	 * Reads the total over all shard copies rather than the primaries, so with one replica per
	 * shard each document is counted twice.
	 */
	public long count() {
		if (indexName == null) {
			Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, "in count() indexName was null");
		}
		final IndicesStatsResponse resp = client.admin().indices()
				.prepareStats(this.indexName)
				.setDocs(true)
				.execute()
				.actionGet();

		if (resp == null) {
			Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, "in count() IndicesStatsResponse was null for index: {0}", this.indexName);
		} else {
			final DocsStats docs = resp.getIndex(this.indexName).getTotal().getDocs();
			if (docs != null) {
				return docs.getCount();
			}
		}
		// -1 means the response or its docs section was missing, which keeps it apart from an
		// empty index at 0.
		return -1;
	}

	/**
	 * Size 0 asks the search for the hit total only; that long total is cast to int, so counts
	 * above Integer.MAX_VALUE wrap.
	 */
	public int count(final String type) {
		final SearchResponse resp = this.search().setTypes(type).setQuery(QueryBuilders.matchAllQuery()).setSize(0).execute().actionGet();
		return (int) resp.getHits().totalHits;
	}

	/**
	 * Also a total over all shard copies; returns -1 when the response has no store section.
	 */
	public long size() {
		final IndicesStatsResponse resp = client.admin().indices()
				.prepareStats(this.indexName)
				.setStore(true)
				.execute()
				.actionGet();
		final StoreStats store = resp.getIndex(this.indexName).getTotal().getStore();
		if (store != null) {
			return store.getSizeInBytes();
		}
		return -1;
	}

	/**
	 * The handler leaves the cache only when the deletion is acknowledged; its client is not
	 * closed here.
	 */
	public boolean removeIndex() {
		final DeleteIndexResponse delete = client.admin().indices().delete(new DeleteIndexRequest(indexName)).actionGet();
		if (delete.isAcknowledged()) {
			synchronized (ConnectionHandler.class) {
				CLIENTS.remove(indexName);
			}
			return true;
		}
		return false;
	}

	/**
	 * The client is shared by every handler, so it is closed only when no other cached handler
	 * still uses it; a closed transport client is dropped, so the next initDB builds a new one.
	 */
	public void close() {
		// Example: handlers for "a" and "b" share the transport client; closing "a" drops it from
		// the cache, finds "b" still on that client and returns, and closing "b" afterwards closes
		// the client and clears TRANSPORTCLIENT.
		synchronized (ConnectionHandler.class) {
			CLIENTS.remove(indexName);
			for (final ConnectionHandler h : CLIENTS.values()) {
				if (h.client == client) {
					return;
				}
			}
			client.close();
			// For an embedded node only its client is closed; LOCALNODE stays set until shutdownDB
			// closes the node.
			if (client == TRANSPORTCLIENT) {
				TRANSPORTCLIENT = null;
			}
		}
	}

	public String getIndex() {
		return indexName;
	}

	public Client getDB() {
		return client;
	}


	/**
	 * This and the builders below are returned unexecuted; the caller adds a query or body and
	 * calls execute.
	 */
	public SearchRequestBuilder search() {
		return client.prepareSearch(indexName);
	}

	/**
	 * Without an id the server assigns one.
	 */
	public IndexRequestBuilder insert(final String entityType) {
		return client.prepareIndex(indexName, entityType);
	}

	public IndexRequestBuilder insert(final String entityType, final String id) {
		return client.prepareIndex(indexName, entityType, id);
	}

	public DeleteRequestBuilder delete(final String entityType, final String id) {
		return client.prepareDelete(indexName, entityType, id);
	}

	/**
	 * Deletes and then recreates the index with default settings, so any mapping put earlier is
	 * lost. The result reflects only the delete acknowledgement, and if the delete throws, no
	 * recreate happens. The handler stays cached under the same name.
	 */
	public boolean clear() {
		final boolean ok = (client.admin().indices().delete(new DeleteIndexRequest(indexName)).actionGet()
				.isAcknowledged());
		client.admin().indices().create(new CreateIndexRequest(indexName)).actionGet();

		return ok;
	}

	public GetRequestBuilder get(final String entityType, final String id) {
		return client.prepareGet(indexName, entityType, id);
	}

	/**
	 * Makes recently indexed documents visible to search before the next periodic refresh.
	 */
	public void forceRefresh() {
		client.admin().indices().refresh(new RefreshRequest(indexName)).actionGet();
	}


	public boolean hasMapping(final String entityType) {
		// Allows two attempts: the first failure resets the transport client (retry 1) and loops,
		// and the second (retry 0) returns false without another reset.
		int retry = 2;

		while (true) {
			retry--;
			try {
				final GetMappingsResponse resp = this.client.admin().indices().prepareGetMappings(indexName).execute().actionGet();
				final ImmutableOpenMap<String, ImmutableOpenMap<String, MappingMetaData>> map = resp.getMappings();
				// The mapping lookup is keyed first by index name and then by type name.
				return map.get(indexName).containsKey(entityType);
			} catch (final ElasticsearchException es) {
				Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, "Elasticsearch exception. Will try to reset");
				if (retry > 0) {
					//Reset
					if (ConnectionHandler.TRANSPORTCLIENT != null) {
						try {
							// Builds a new transport client and closes the old one; this handler
							// then takes the new client, so the retry uses it.
							ConnectionHandler.resetTransportDB();
							this.client = ConnectionHandler.TRANSPORTCLIENT;
						} catch (final ElasticSearchUnavailableException | UnknownHostException ex) {
							Logger.getLogger(ConnectionHandler.class.getName()).log(Level.SEVERE, null, ex);
						}
					}

				}
				if (retry <= 0) {
					return false;
				}
			}
		}

	}

	/**
	 * Runs synchronously; any rejection by the cluster surfaces from actionGet.
	 */
	public void putMapping(final String entityType, final String json) {
		client.admin().indices()
				.preparePutMapping(indexName)
				.setType(entityType)
				.setSource(json, XContentType.JSON)
				.execute().actionGet();
	}

	/**
	 * Synchronized on the class, so two threads asking for the same new index build only one
	 * handler; the lock is held across the network calls in the constructor.
	 */
	public static synchronized ConnectionHandler get(final String dbname) throws ElasticSearchUnavailableException, Exception {
		ConnectionHandler h = CLIENTS.get(dbname);
		if (h == null) {
			h = new ConnectionHandler(dbname, true);
		}
		return h;
	}

	/**
	 * Same lookup as get, but it never creates the index, and a cached handler is returned however
	 * it was first built.
	 */
	public static synchronized ConnectionHandler getNoCreate(final String dbname) throws ElasticSearchUnavailableException, Exception {
		ConnectionHandler h = CLIENTS.get(dbname);
		if (h == null) {
			h = new ConnectionHandler(dbname, false);
		}
		return h;
	}

	/**
	 * Creates a node or a transport client only while the matching static is still null, so
	 * repeated calls reuse it. A node that fails its startup validation is reported as
	 * ElasticSearchUnavailableException.
	 */
	public static void initDB() throws ElasticSearchUnavailableException, UnknownHostException {


		// In embedded mode a node is started only when none is running (a second node on the same
		// path cannot lock it).
		if (ConnectionHandler.CONNECTIONPARAMS.isEmbedded()) {
			if (ConnectionHandler.LOCALNODE == null) {
				try {
					ConnectionHandler.LOCALNODE = elasticSearchNode(ConnectionHandler.CONNECTIONPARAMS.getLocation(), ConnectionHandler.CONNECTIONPARAMS.getCluster());
				} catch (final NodeValidationException ex) {
					throw new ElasticSearchUnavailableException(ex);
				}
			}
		} else {
			initTransportDB();
		}
	}

	/**
	 * Guards only initTransportDB; resetTransportDB and the handler cache use the class lock
	 * instead.
	 */
	private static final Object LOCK = new Object();

	public static void initTransportDB() throws ElasticSearchUnavailableException, UnknownHostException {

		if (ConnectionHandler.TRANSPORTCLIENT == null) {
			synchronized (LOCK) {

				// With sniffing on, the client discovers the rest of the cluster's nodes from the
				// single address given.
				final Settings settings = Settings.builder().put("cluster.name", ConnectionHandler.CONNECTIONPARAMS.getCluster())
						.put("client.transport.sniff", true).build();
				Logger.getLogger(ConnectionHandler.class.getName()).log(Level.INFO, "Reset-Initializing Transport +++++++++{0}", ConnectionHandler.CONNECTIONPARAMS.getLocation());
				// The location is resolved as a host name here, so an unresolvable one throws
				// UnknownHostException before any client is built.
				final InetAddress initaddress = InetAddress.getByName(ConnectionHandler.CONNECTIONPARAMS.getLocation());
				final InetSocketTransportAddress inetSocketTransportAddress
						= new InetSocketTransportAddress(initaddress, ConnectionHandler.CONNECTIONPARAMS.getPort());

				final TransportClient tclient = new PreBuiltTransportClient(settings)
						.addTransportAddress(inetSocketTransportAddress);
				ConnectionHandler.TRANSPORTCLIENT = tclient;
			}
		}
	}

	/**
	 * Always builds a new client, even if one is already set, moves cached handlers off the old
	 * one and then closes it.
	 */
	public static void resetTransportDB() throws ElasticSearchUnavailableException, UnknownHostException {

		// The new client is built outside the lock, so a failing host lookup leaves the current
		// client and every handler untouched.
		final Settings settings = Settings.builder().put("cluster.name", ConnectionHandler.CONNECTIONPARAMS.getCluster())
				.put("client.transport.sniff", true).build();
		Logger.getLogger(ConnectionHandler.class.getName()).log(Level.INFO, "Reset-Initializing Transport +++++++++{0}", ConnectionHandler.CONNECTIONPARAMS.getLocation());
		final InetAddress initaddress = InetAddress.getByName(ConnectionHandler.CONNECTIONPARAMS.getLocation());
		final InetSocketTransportAddress inetSocketTransportAddress
				= new InetSocketTransportAddress(initaddress, ConnectionHandler.CONNECTIONPARAMS.getPort());

		final TransportClient tclient = new PreBuiltTransportClient(settings).addTransportAddress(inetSocketTransportAddress);
		final TransportClient old;
		synchronized (ConnectionHandler.class) {
			old = ConnectionHandler.TRANSPORTCLIENT;
			ConnectionHandler.TRANSPORTCLIENT = tclient;
			// Handlers on the old transport client are repointed; a handler on the embedded node's
			// client is left alone.
			for (final ConnectionHandler h : CLIENTS.values()) {
				if (h.client == old) {
					h.client = tclient;
				}
			}
		}
		// The old client is closed only after every cached handler has moved off it.
		if (old != null) {
			old.close();
		}
	}

	/**
	 * Closes each cached handler's client, then the static transport client and node, and nulls
	 * both so the next initDB connects from scratch.
	 */
	public static void shutdownDB() throws IOException {
		final ArrayList<ConnectionHandler> clients = new ArrayList<>();
		clients.addAll(CLIENTS.values());
		for (final ConnectionHandler ch : clients) {
			ch.client.close();
		}
		CLIENTS.clear();
		if (TRANSPORTCLIENT != null) {
			TRANSPORTCLIENT.close();
			TRANSPORTCLIENT = null;
		}
		if (LOCALNODE != null) {
			LOCALNODE.close();
			LOCALNODE = null;
		}
	}

	/**
	 * Like the two helpers below, this uses the no-argument constructor, so it needs a client set
	 * up earlier by initDB or a handler. The names are the keys of a stats response covering all
	 * indices.
	 */
	public static String[] listIndices() {
		final ConnectionHandler h = new ConnectionHandler();
		final Set indices = h.getDB().admin().indices().stats(new IndicesStatsRequest()).actionGet().getIndices().keySet();
		final String[] results = new String[indices.size()];
		indices.toArray(results);
		return results;
	}

	public static Map<String, IndexStats> listIndexes() {
		final ConnectionHandler h = new ConnectionHandler();
		return h.getDB().admin().indices().stats(new IndicesStatsRequest()).actionGet().getIndices();
	}

	/**
	 * True only when a client has already been set up; no request is sent to the cluster.
	 */
	public static boolean testConnection() {
		final ConnectionHandler h = new ConnectionHandler();
		return (h.getDB()) != null;
	}

	/**
	 * Starts an embedded node with the Netty 4 transport and HTTP disabled, using datapath as both
	 * its home and data directory.
	 */
	private static Node elasticSearchNode(String datapath, String clustername) throws NodeValidationException {

		final List plugins = new ArrayList();
		plugins.add(Netty4Plugin.class);
		final Settings settings = Settings.builder()
				.put("transport.type", "netty4")
				.put("http.type", "netty4")
				.put("http.enabled", "false")
				.put("path.home", datapath)
				.put("path.data", datapath)
				.put("cluster.name", clustername)
				.build();
		final Node node = new WelneroESNode(settings, plugins);

		node.start();

		return node;
	}

	/**
	 * Passes the prepared environment and the plugin classes to Node's constructor, so plugins
	 * such as Netty4Plugin load from the classpath.
	 */
	private static class WelneroESNode extends Node {

		public WelneroESNode(Settings preparedSettings, Collection<Class<? extends Plugin>> classpathPlugins) {
			super(InternalSettingsPreparer.prepareEnvironment(preparedSettings, null), classpathPlugins);
		}

	}
}
