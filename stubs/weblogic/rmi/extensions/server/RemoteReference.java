// Stands in for WebLogic's weblogic.rmi.extensions.server.RemoteReference: a stub's reference to an
// exported object. A call goes as bytes to the object's skeleton, and its result or exception comes back
// as bytes; caller and object share this JVM, so no socket is involved.
package weblogic.rmi.extensions.server;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectInputStream;
import java.io.ObjectOutputStream;
import java.io.Serializable;
import java.lang.reflect.Method;
import java.rmi.Remote;
import java.util.ArrayList;
import java.util.List;

import weblogic.rmi.internal.Skeleton;
import weblogic.rmi.spi.InboundRequest;
import weblogic.rmi.spi.MsgInput;
import weblogic.rmi.spi.MsgOutput;
import weblogic.rmi.spi.OutboundResponse;

public final class RemoteReference implements Serializable {

	/** The exported objects of this JVM, by object ID: the object and its skeleton. */
	private static final List<Object[]> s_exported = new ArrayList<>();

	private final int m_objectID;

	/** Exports the object. */
	public RemoteReference(Object object, Skeleton skeleton) {
		synchronized (s_exported) {
			m_objectID = s_exported.size();
			s_exported.add(new Object[] { object, skeleton });
		}
	}

	public int getObjectID() {
		return m_objectID;
	}

	/** Writes object ID, method number and arguments; reads a flag (true: exception) and the result or exception. */
	public Object invoke(Remote stub, RuntimeMethodDescriptor md, Object[] args, Method method) throws Throwable {
		Out call = new Out();
		call.writeInt(m_objectID);
		call.writeInt(md.getMethodId());
		Class<?>[] types = method.getParameterTypes();
		for (int i = 0; i < types.length; i++)
			call.write(types[i], args[i]);
		In reply = new In(serve(call.toByteArray()));
		if (reply.readBoolean())
			throw (Throwable) reply.readObject();
		return reply.read(method.getReturnType());
	}

	/** The server side: hands the call to the object's skeleton and returns the reply. */
	private static byte[] serve(byte[] call) throws IOException {
		In request = new In(call);
		Object[] exported;
		synchronized (s_exported) {
			exported = s_exported.get(request.readInt());
		}
		Out response = new Out();
		response.writeBoolean(false);
		try {
			((Skeleton) exported[1]).invoke(request.readInt(), request, response, exported[0]);
		} catch (Throwable t) {
			response = new Out();
			response.writeBoolean(true);
			response.writeObject(t);
		}
		return response.toByteArray();
	}

	/** A message being written; primitives as the skeleton reads them, everything else as objects. */
	private static final class Out extends ObjectOutputStream implements MsgOutput, OutboundResponse {
		private final ByteArrayOutputStream m_bytes;

		Out() throws IOException {
			this(new ByteArrayOutputStream());
		}

		private Out(ByteArrayOutputStream bytes) throws IOException {
			super(bytes);
			m_bytes = bytes;
		}

		public MsgOutput getMsgOutput() {
			return this;
		}

		public void writeObject(Object value, Class type) throws IOException {
			writeObject(value);
		}

		void write(Class<?> type, Object value) throws IOException {
			// Only long, int, float and boolean go as primitives here, and double, short, byte and
			// char go as boxed objects, unlike WebLogic's streams, which write every primitive
			// type as such.
			if (type == long.class)
				writeLong((Long) value);
			else if (type == int.class)
				writeInt((Integer) value);
			else if (type == float.class)
				writeFloat((Float) value);
			else if (type == boolean.class)
				writeBoolean((Boolean) value);
			else
				writeObject(value);
		}

		byte[] toByteArray() throws IOException {
			flush();
			return m_bytes.toByteArray();
		}
	}

	/** A message being read. */
	private static final class In extends ObjectInputStream implements MsgInput, InboundRequest {
		In(byte[] bytes) throws IOException {
			super(new ByteArrayInputStream(bytes));
		}

		public MsgInput getMsgInput() {
			return this;
		}

		public Object readObject(Class type) throws IOException, ClassNotFoundException {
			return readObject();
		}

		Object read(Class<?> type) throws IOException, ClassNotFoundException {
			if (type == void.class)
				return null;
			if (type == long.class)
				return readLong();
			if (type == int.class)
				return readInt();
			if (type == float.class)
				return readFloat();
			if (type == boolean.class)
				return readBoolean();
			return readObject();
		}
	}
}
