/* Stand-in for the chat SDK com.beldetro.pro, which no registry serves: the app only declares a field of this type. */
package com.beldetro.pro.core;

public class ConversationsRequest {
}
