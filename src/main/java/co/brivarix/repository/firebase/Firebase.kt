package co.brivarix.repository.firebase

import co.brivarix.model.user.AuthorizedUser

/**
 * What the repositories share to reach the database: the signed-in user whose nodes they read and
 * write.
 */
class Firebase(val authorizedUser: AuthorizedUser)
