package dialog.link

/** A link inside a link message. MessageBuilder.addLinkMessage does not apply rules yet. */
class LinkRule
